package app.car.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ObtainItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of obtained Tibet passes: certificate number, expiry date and status, as the server sent them.
 * A tapped row is handed to the OnItemClickListener.
 */
public class PassXz540ObtainAdapter extends RecyclerView.Adapter<PassXz540ObtainAdapter.ObtainHolder> {

    public final Context context;
    public final List<PassXz540ObtainItem> items = new ArrayList<>();
    public OnItemClickListener listener;

    public PassXz540ObtainAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A first page replaces the rows, a later page is appended; null adds nothing (and, for a
     * first page, leaves the list empty).
     */
    public void setData(List<PassXz540ObtainItem> data, boolean isFirstPage) {
        if (isFirstPage) {
            items.clear();
        }
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ObtainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView certId = new TextView(context);
        certId.setTextColor(0xFF011427);
        certId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView expiry = new TextView(context);
        expiry.setTextColor(0xFF9A9FA9);
        TextView status = new TextView(context);
        status.setTextColor(0xFF057AFF);
        row.addView(certId);
        row.addView(expiry);
        row.addView(status);
        return new ObtainHolder(row, certId, expiry, status);
    }

    @Override
    public void onBindViewHolder(ObtainHolder holder, int position) {
        final PassXz540ObtainItem item = items.get(position);
        holder.certId.setText("通行证编号：" + (item.getCertId() == null ? "" : item.getCertId()));
        holder.expiry.setText("有效期至：" + (item.getCertificateExpiringDate() == null ? "" : item.getCertificateExpiringDate()));
        holder.status.setText(item.getStatus() == null ? "" : item.getStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public static class ObtainHolder extends RecyclerView.ViewHolder {
        public final TextView certId;
        public final TextView expiry;
        public final TextView status;

        public ObtainHolder(View itemView, TextView certId, TextView expiry, TextView status) {
            super(itemView);
            this.certId = certId;
            this.expiry = expiry;
            this.status = status;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PassXz540ObtainItem item);
    }
}
