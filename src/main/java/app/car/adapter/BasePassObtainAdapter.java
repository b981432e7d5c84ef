/*
 * Builds one row of three text lines for each obtained pass and fills it when bound.
 * onCreateViewHolder makes the row and lines with the base class's newRow and newLine and keeps
 * the lines in an ObtainHolder. The base class's onBindViewHolder then calls bind with that holder
 * and the item. For example, a certificate number "A123" shows as "通行证编号：A123", and a null one as
 * the bare label.
 */
package app.car.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of obtained passes of type T: certificate number, expiry date and status, as the server sent
 * them. Subclasses read the three values from their item type; a null value shows as empty.
 */
public abstract class BasePassObtainAdapter<T> extends BasePassListAdapter<T, BasePassObtainAdapter.ObtainHolder> {

    public BasePassObtainAdapter(Context context) {
        super(context);
    }

    /**
     * Called twice per bind, once for the null check and once for the text, so it should return
     * the same value both times.
     */
    protected abstract String certId(T item);

    protected abstract String certificateExpiringDate(T item);

    protected abstract String status(T item);

    @Override
    public ObtainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = newRow();
        TextView certId = newLine(0xFF011427);
        certId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView expiry = newLine(0xFF9A9FA9);
        TextView status = newLine(0xFF057AFF);
        row.addView(certId);
        row.addView(expiry);
        row.addView(status);
        return new ObtainHolder(row, certId, expiry, status);
    }

    @Override
    protected void bind(ObtainHolder holder, T item) {
        holder.certId.setText("通行证编号：" + (certId(item) == null ? "" : certId(item)));
        holder.expiry.setText("有效期至：" + (certificateExpiringDate(item) == null ? "" : certificateExpiringDate(item)));
        // Status has no label in front, so a null status leaves the line blank.
        holder.status.setText(status(item) == null ? "" : status(item));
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
}
