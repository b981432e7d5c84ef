package app.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApllyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of Tibet pass applications: plate number, expiry date, audit status (a number) and the
 * auditor's opinion, as the server sent them. A tapped row is handed to the OnItemClickListener.
 */
public class PassXz540ApplyAdapter extends RecyclerView.Adapter<PassXz540ApplyAdapter.ApplyHolder> {

    public final Context context;
    public final List<PassXz540ApllyItem> items = new ArrayList<>();
    public OnItemClickListener listener;

    public PassXz540ApplyAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A first page replaces the rows, a later page is appended; null adds nothing.
     */
    public void setData(List<PassXz540ApllyItem> data, boolean isFirstPage) {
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
    public ApplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView plate = new TextView(context);
        plate.setTextColor(0xFF011427);
        plate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView expiry = new TextView(context);
        expiry.setTextColor(0xFF9A9FA9);
        TextView status = new TextView(context);
        status.setTextColor(0xFF057AFF);
        TextView opinion = new TextView(context);
        opinion.setTextColor(0xFF9A9FA9);
        row.addView(plate);
        row.addView(expiry);
        row.addView(status);
        row.addView(opinion);
        return new ApplyHolder(row, plate, expiry, status, opinion);
    }

    @Override
    public void onBindViewHolder(ApplyHolder holder, int position) {
        final PassXz540ApllyItem item = items.get(position);
        holder.plate.setText("车牌号：" + (item.getPlateNumber() == null ? "" : item.getPlateNumber()));
        holder.expiry.setText("有效期至：" + (item.getExpireDate() == null ? "" : item.getExpireDate()));
        holder.status.setText(String.valueOf(item.getAuditStatus()));
        // The opinion row shows only when the auditor left one.
        holder.opinion.setText(item.getOpinion());
        holder.opinion.setVisibility(TextUtils.isEmpty(item.getOpinion()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public static class ApplyHolder extends RecyclerView.ViewHolder {
        public final TextView plate;
        public final TextView expiry;
        public final TextView status;
        public final TextView opinion;

        public ApplyHolder(View itemView, TextView plate, TextView expiry, TextView status, TextView opinion) {
            super(itemView);
            this.plate = plate;
            this.expiry = expiry;
            this.status = status;
            this.opinion = opinion;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PassXz540ApllyItem item);
    }
}
