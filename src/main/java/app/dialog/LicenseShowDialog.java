/*
 * Bottom sheet that lists license records in a RecyclerView. The int type given by the caller
 * picks the text, icon and click handler for every row: 1, 2 and 3 each use a different click
 * listener class. The listener from the constructor is shared with the adapter and reached by the
 * click classes. selectedIndex is set by the caller and read by LicenseItemClickListener at click
 * time to decide how a type-2 row is reported. A system-recreated instance has no listener and
 * closes itself in onCreate.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

import java.util.List;

/**
 * @功能描述 首页证照列表弹窗
 */
public class LicenseShowDialog extends DialogFragment {

    /**
     * Used only by the adapter, which reads its size and items by position.
     */
    private List<LicenseDatasetBean> licenses;
    private LicenseShowListener listener;
    /**
     * Only 1, 2 and 3 are handled; other values bind no text, icon or click handler to the rows.
     */
    private int type;
    private String title;
    /**
     * -1 means no split: every type-2 row has position >= -1 and is reported as certificate only.
     */
    private int selectedIndex = -1;

    public LicenseShowDialog() {
    }

    /**
     * All values are kept only in fields, so they are lost when the system recreates the fragment.
     */
    public LicenseShowDialog(LicenseShowListener listener, List<LicenseDatasetBean> licenses, int type, String title) {
        this.listener = listener;
        this.licenses = licenses;
        this.type = type;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Rebuilt by the system: the caller's callback is gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * Static accessor so LicenseItemClickListener can read the private index through the adapter's
     * dialog.
     */
    public static int getSelectedIndex(LicenseShowDialog dialog) {
        return dialog.selectedIndex;
    }

    public static LicenseShowListener getListener(LicenseShowDialog dialog) {
        return dialog.listener;
    }

    /**
     * Read when a row is clicked, not when it is bound, so a later change affects rows already on
     * screen.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Together with BOTTOM gravity, this lets the sheet grow from the bottom edge only as tall
        // as its content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_license_show_home, null);
        // The close icon and the "more" text each get their own click listener class that holds
        // this dialog.
        view.findViewById(R.id.iv_cancel).setOnClickListener(new LicenseShowDismissClickListener(this));
        view.findViewById(R.id.tv_more).setOnClickListener(new RefreshClickListener(this));
        RecyclerView rv = view.findViewById(R.id.rv_licenses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter keeps its own references to the list and listener passed here.
        rv.setAdapter(new LicenseAdapter(licenses, listener));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Inner, not static, so binding can read the dialog's type and call getActivity().
     */
    class LicenseAdapter extends RecyclerView.Adapter<LicenseItemViewHolder> {

        List<LicenseDatasetBean> licenses;
        LicenseShowListener listener;

        public LicenseAdapter(List<LicenseDatasetBean> licenses, LicenseShowListener listener) {
            this.licenses = licenses;
            this.listener = listener;
        }

        // 供条目点击监听读取所属弹窗
        LicenseShowDialog getDialog() {
            return LicenseShowDialog.this;
        }

        @Override
        public LicenseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, as RecyclerView attaches item views
            // itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_home_show, parent, false);
            return new LicenseItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(LicenseItemViewHolder holder, int i) {
            LicenseDatasetBean bean = licenses.get(i);
            // Every row in one adapter takes the same branch, because type belongs to the dialog
            // and not to the item.
            switch (type) {
                case 1:
                    //从业资格证 1.证件持有人 2.简称（证件持有人省简称）
                    holder.title.setText(bean.getCertificateHolderName() + "(" + bean.getProvinceShortName() + ")");
                    // Visibility is set on each bind because holders are reused between rows.
                    holder.subtitle.setVisibility(View.VISIBLE);
                    holder.subtitle.setText(bean.getQualificationCertificateCategory());
                    // getActivity() must be non-null while rows are being bound.
                    holder.icon.setImageDrawable(getActivity().getDrawable(R.drawable.license_home_show_job_icon));
                    holder.layout.setOnClickListener(new CertificateClickListener(this, bean));
                    break;
                case 2:
                    //经营许可证 1.业户名称 2.路证编码
                    holder.title.setText(bean.getOwnerName());
                    holder.subtitle.setVisibility(View.VISIBLE);
                    holder.subtitle.setText(bean.getPermitCertificateClassificationNumber());
                    holder.icon.setImageDrawable(getActivity().getDrawable(R.drawable.license_home_show_business_icon));
                    // Only type-2 rows pass their position, which LicenseItemClickListener
                    // compares with selectedIndex.
                    holder.layout.setOnClickListener(new LicenseItemClickListener(this, i, bean));
                    break;
                case 3:
                    //行政执法人员id(运政)
                    holder.title.setText(bean.getBusinessId());
                    holder.subtitle.setVisibility(View.GONE);
                    holder.icon.setImageDrawable(getActivity().getDrawable(R.drawable.license_home_show_road_icon));
                    // Type-3 rows show the business id as the title and hide the subtitle.
                    holder.layout.setOnClickListener(new BusinessClickListener(this, bean));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Throws NullPointerException if licenses is null.
            return licenses.size();
        }
    }

    class LicenseItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView icon,selectIcon;
        public LinearLayout layout;

        public LicenseItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_item);
            title = itemView.findViewById(R.id.tv_item);
            subtitle = itemView.findViewById(R.id.tv_item1);
            icon = itemView.findViewById(R.id.iv_icon);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * onLicenseSelected gets grantId -1 and isCertOnly true for rows at or after the selected
     * index.
     */
    public interface LicenseShowListener{
        void onMore();
        void onLicenseSelected(String certId, String businessId,boolean hasDefine, String businessScope,long grantId,boolean isCertOnly,String provinceCode);
        void cancel();
    }

}
