/*
 * Shows verification results as cards in a RecyclerView, one card per map in results, styled by
 * license type 1, 2 or 3. onCreateViewHolder colours each card for the type. onBindViewHolder then
 * fills a header, an optional watermark and a fixed list of label/value rows, each value looked up
 * in the map by its label. A non-empty list ends with a footer row built from the same card
 * layout, with everything hidden except the bottom divider. An empty list shows a single error row
 * instead.
 */
package app.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

import app.dialog.WatermarkDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LicenseResultAdapter extends RecyclerView.Adapter<GovCardViewHolder> {
    public Context context;
    /**
     * Selects the colours, icons, watermark tint and field list; only 1, 2 and 3 are styled.
     */
    public int type;
    /**
     * Each map holds one result keyed by Chinese labels. The field holds the caller's list itself,
     * so later changes to that list appear once the adapter is notified.
     */
    public ArrayList<HashMap<String, String>> results;
    /**
     * View types returned by getItemViewType. All are negative, so they cannot clash with the
     * default type 0 used by data rows.
     */
    public final int TYPE_FOOTER = -1;
    public final int TYPE_HINT = -2;
    public final int TYPE_ERROR = -3;

    public LicenseResultAdapter(Context context, int type, ArrayList<HashMap<String, String>> results) {
        this.context = context;
        this.type = type;
        this.results = results;
    }

    @NonNull
    @Override
    public GovCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ERROR) {
            // An empty result list gets the error layout, with no styling.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_wrong, parent, false);
        } else {
            // Data rows and the footer share this layout; onBindViewHolder hides the footer's card
            // area.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
            LinearLayout allBackground = view.findViewById(R.id.ll_all_bg);
            LinearLayout detailBackground = view.findViewById(R.id.ll_title_bg);
            FrameLayout layout = view.findViewById(R.id.fl_detail);
            ImageView icon = view.findViewById(R.id.iv_title_icon);

            // Colours are set once, at creation, since type is the same for every row. Any other
            // type value keeps the layout's own drawables.
            switch (type) {
                case 1:
                    allBackground.setBackground(context.getResources().getDrawable(R.drawable.license_detail_bg_job));
                    layout.setBackground(context.getResources().getDrawable(R.drawable.license_detail_bg_job));
                    detailBackground.setBackground(context.getResources().getDrawable(R.drawable.bg_license_list_job));
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.license_show_job_icon));
                    break;
                case 2:
                    allBackground.setBackground(context.getResources().getDrawable(R.drawable.license_detail_bg_business));
                    detailBackground.setBackground(context.getResources().getDrawable(R.drawable.bg_license_list_business));
                    layout.setBackground(context.getResources().getDrawable(R.drawable.license_detail_bg_business));
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.license_show_business_icon));
                    break;
                case 3:
                    allBackground.setBackground(context.getResources().getDrawable(R.drawable.license_detail_bg_road));
                    layout.setBackground(context.getResources().getDrawable(R.drawable.license_detail_bg_road));
                    detailBackground.setBackground(context.getResources().getDrawable(R.drawable.bg_license_list_road));
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.license_show_road_icon));
                    break;
            }
        }
        return new GovCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GovCardViewHolder holder, int position) {
        //占位布局
        if (TYPE_ERROR == getItemViewType(position)) {
            return;
        }
        //footer独有的样式调整
        if (TYPE_FOOTER == getItemViewType(position)) {
            // The footer shows only its divider; the whole card area is hidden.
            holder.allBackground.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.VISIBLE);
            return;
        }
        // Removes rows added by an earlier bind of this recycled holder; without it the label rows
        // would pile up.
        holder.contentLayout.removeAllViews();
        // Position maps straight to results because the footer sits after the last result.
        HashMap<String, String> mResult = results.get(position);
        //核验结果
        String status = mResult.get("status");
        // status must be numeric when present, since parseInt throws otherwise. A value of 2 shows
        // the expired badge, 1 shows the valid badge, and any other value sets no badge.
        if (!TextUtils.isEmpty(status)) {
            if (Integer.parseInt(status) == 2) {
                holder.verifyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.license_verify_expired));
            } else if (Integer.parseInt(status) == 1) {
                holder.verifyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.license_verify_right));
            }
        }

        // Each branch reads the watermark text under the same key. Only when that text is present
        // is it drawn over the detail area, in a tint specific to the type.
        String waterMark;
        switch (type) {
            case 1:
                waterMark = mResult.get("水印");
                if (!TextUtils.isEmpty(waterMark)) {
                    holder.detailBackground.setBackground(new WatermarkDrawable(context, waterMark, "#FCEBE3"));
                }
                holder.titleNameText.setText(mResult.get("title"));
                // The header number is read under a key that ends in a full-width colon, while the
                // rows below use the label without it, so a map supplies both. A missing header
                // key prints the prefix followed by "null".
                holder.titleNumText.setText("证号：" + mResult.get("证号："));
                //动态添加字段
                List<String> strings = new ArrayList<>();
                strings.add("姓名");
                strings.add("证号");
                strings.add("从业资格类别");
                strings.add("初次发证日期");
                strings.add("有效期至");
                strings.add("发证日期");

                // Adds one key/value row for each label, in list order. Each row is inflated with
                // contentLayout as parent for its layout params, then attached by addView. A label
                // absent from the map passes null to setText.
                for (int i = 0; i < strings.size(); i++) {
                    String key = strings.get(i);
                    View inflate = LayoutInflater.from(holder.contentLayout.getContext()).inflate(R.layout.item_license_detail, holder.contentLayout, false);
                    TextView keyText = inflate.findViewById(R.id.key);
                    keyText.setText(key);
                    TextView valueText = inflate.findViewById(R.id.value);
                    valueText.setText(mResult.get(key));
                    holder.contentLayout.addView(inflate);
                }
                break;
            case 2:
                waterMark = mResult.get("水印");
                if (!TextUtils.isEmpty(waterMark)) {
                    holder.detailBackground.setBackground(new WatermarkDrawable(context, waterMark, "#ffeafbf6"));
                }
                holder.titleNameText.setText(mResult.get("title"));
                // Same layout as type 1, with the credit-code header and the business field list.
                holder.titleNumText.setText("统一社会信用代码：" + mResult.get("统一社会信用代码："));
                List<String> strings_business = new ArrayList<>();
                strings_business.add("业户名称");//业户名称
                strings_business.add("统一社会信用代码");//统一社会信用代码
                strings_business.add("经营许可证号");//经营许可证号
                strings_business.add("经营范围");//经营范围
                strings_business.add("发证日期");
                strings_business.add("有效期至");
                // Same row-building loop as type 1, over the business labels.
                for (int i = 0; i < strings_business.size(); i++) {
                    String key = strings_business.get(i);
                    View inflate = LayoutInflater.from(holder.contentLayout.getContext()).inflate(R.layout.item_license_detail, holder.contentLayout, false);
                    TextView keyText = inflate.findViewById(R.id.key);
                    keyText.setText(key);
                    TextView valueText = inflate.findViewById(R.id.value);
                    valueText.setText(mResult.get(key));
                    holder.contentLayout.addView(inflate);
                }
                break;
            case 3:
                waterMark = mResult.get("水印");
                if (!TextUtils.isEmpty(waterMark)) {
                    holder.detailBackground.setBackground(new WatermarkDrawable(context, waterMark, "#ffe8f4ff"));
                }
                holder.titleNameText.setText(mResult.get("title"));
                // The road card's header number is the VIN, read under its colon-suffixed key.
                holder.titleNumText.setText("VIN码：" + mResult.get("VIN码："));
                //动态添加字段
                List<String> strings_road = new ArrayList<>();
                strings_road.add("业户名称");//业户名称
                strings_road.add("车辆号码");//车辆号码
                strings_road.add("吨（座）位");//吨（座）位
                strings_road.add("道路运输证号");//道路运输证号
                strings_road.add("发证日期");
                strings_road.add("有效期至");
                // Same row-building loop as type 1, over the road labels.
                for (int i = 0; i < strings_road.size(); i++) {
                    String key = strings_road.get(i);
                    View inflate = LayoutInflater.from(holder.contentLayout.getContext()).inflate(R.layout.item_license_detail, holder.contentLayout, false);
                    TextView keyText = inflate.findViewById(R.id.key);
                    keyText.setText(key);
                    TextView valueText = inflate.findViewById(R.id.value);
                    valueText.setText(mResult.get(key));
                    holder.contentLayout.addView(inflate);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One more row than there are results. For example, 2 results give 3 rows: positions 0 and
        // 1 are data and 2 is the footer. 0 results give the single error row.
        return results.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //实现此方法，把最后一个item设置为footer
        if (getItemCount() > 1 && position == getItemCount() - 1) return TYPE_FOOTER;
        // Only the lone row of an empty list is the error row; data rows fall through to the
        // default type 0.
        if (getItemCount() == 1) return TYPE_ERROR;
        return super.getItemViewType(position);
    }
}
