/*
 * Caches the views of one message row so that MessageListAdapter can fill them without repeated
 * lookups.
 */
package app.car.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView titleText;
    public ImageView unreadIcon;
    public TextView contentText;
    public FrameLayout detailLayout;
    public LinearLayout itemLayout;
    public View bottomLine;

    /**
     * Wraps both the message layout and the no-data layout. findViewById returns null for ids a
     * layout lacks, and the adapter touches none of these fields on the empty row. bottomLine's id
     * comes from a different package's R class.
     */
    public MessageViewHolder(@NonNull View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.ll_item);
        bottomLine = itemView.findViewById(com.cyrelio.tracker.R.id.bottom);
        dateText = itemView.findViewById(R.id.tv_msg_date);
        titleText = itemView.findViewById(R.id.tv_msg_title);
        unreadIcon = itemView.findViewById(R.id.iv_msg_unread);
        contentText = itemView.findViewById(R.id.tv_msg_content);
        detailLayout = itemView.findViewById(R.id.fl_detail);
    }
}
