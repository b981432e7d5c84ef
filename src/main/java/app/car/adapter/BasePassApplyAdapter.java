package app.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.model.epidemic.hb130.HeBeiAuditStatus;

/**
 * Rows of pass applications of type T: plate number, expiry date, audit status (by its name, as
 * HeBeiAuditStatus names the server's numbers) and the auditor's opinion. Subclasses read the four
 * values from their item type; a null plate number, expiry date or audit status shows as empty.
 */
public abstract class BasePassApplyAdapter<T> extends BasePassListAdapter<T, BasePassApplyAdapter.ApplyHolder> {

    public BasePassApplyAdapter(Context context) {
        super(context);
    }

    protected abstract String plateNumber(T item);

    protected abstract String expireDate(T item);

    protected abstract String auditStatus(T item);

    protected abstract String opinion(T item);

    @Override
    public ApplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = newRow();
        TextView plate = newLine(0xFF011427);
        plate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView expiry = newLine(0xFF9A9FA9);
        TextView status = newLine(0xFF057AFF);
        TextView opinion = newLine(0xFF9A9FA9);
        row.addView(plate);
        row.addView(expiry);
        row.addView(status);
        row.addView(opinion);
        return new ApplyHolder(row, plate, expiry, status, opinion);
    }

    @Override
    protected void bind(ApplyHolder holder, T item) {
        holder.plate.setText("车牌号：" + (plateNumber(item) == null ? "" : plateNumber(item)));
        holder.expiry.setText("有效期至：" + (expireDate(item) == null ? "" : expireDate(item)));
        String status = HeBeiAuditStatus.labelOf(auditStatus(item));
        holder.status.setText(status == null ? "" : status);
        // The opinion row shows only when the auditor left one.
        holder.opinion.setText(opinion(item));
        holder.opinion.setVisibility(TextUtils.isEmpty(opinion(item)) ? View.GONE : View.VISIBLE);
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
}
