/*
 * Shows messages in a RecyclerView, with a footer line after the last message, or a single no-data
 * row when the list is empty. Each message row gets a reformatted date, a title chosen by message
 * type and an unread dot driven by the read status. When the message asks for it, the row also
 * gets a detail area whose taps go through MessageDetailClickListener to the OnDetailClickListener
 * given at construction.
 */
package app.car.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.MsgResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    public List<MsgResponse.DatasetBean> messages = new ArrayList<>();
    public final int TYPE_FOOTER = -1;//作为footer
    public final int TYPE_EMPTY = -2;
    /**
     * Receives detail taps. It is read at click time through getListener and may be null, in which
     * case taps are ignored.
     */
    public OnDetailClickListener listener;

    public MessageListAdapter(OnDetailClickListener listener) {
        this.listener = listener;
    }

    public static OnDetailClickListener getListener(MessageListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 messages give 4 rows: positions 0 to 2 for messages and 3 for the footer.
        // No messages give the one empty row.
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last row only when messages exist; every other row gets the default
        // type 0.
        if (getItemCount() > 1 && position == getItemCount() - 1) return TYPE_FOOTER;
        if (getItemCount() == 1) return TYPE_EMPTY;
        return super.getItemViewType(position);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The empty row uses the no-data layout, while the footer and the messages share the
        // message layout.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        }
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        if (TYPE_EMPTY == getItemViewType(position)) {
            return;
        }
        if (TYPE_FOOTER == getItemViewType(position)) {
            // RecyclerView reuses holders only within a view type, so hiding views here never
            // carries over into message rows.
            holder.dateText.setVisibility(View.GONE);
            holder.itemLayout.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            return;
        }
        // No offset here: messages start at position 0.
        MsgResponse.DatasetBean item = messages.get(position);

        String date = item.getCreatedTime();
        if (!TextUtils.isEmpty(date)) {
            // Rewrites a string that starts with year-month-day into the pattern with Chinese
            // year, month and day characters. parse reads from the start, so trailing text such as
            // a time is ignored. A string that fails to parse is shown unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Date dateObj = null;
            try {
                dateObj = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateObj != null) {
                date = simpleDateFormat2.format(dateObj);
                holder.dateText.setText(date);

            } else {
                holder.dateText.setText(date);
            }

        } else {
            holder.dateText.setText("");
        }
        holder.contentText.setText(item.getMessage());
        // Only read status 1 hides the dot; any other value shows it.
        if (item.getReadStatus() == 1) {
            holder.unreadIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.unreadIcon.setVisibility(View.VISIBLE);
        }

        // Types 0 to 3 get their own titles; any other value is shown as a system notice.
        switch (item.getMessageType()) {
            case 0:
                holder.titleText.setText("授权变动");
                break;
            case 1:
                holder.titleText.setText("管理员变动");
                break;
            case 2:
                holder.titleText.setText("证件到期提醒");
                break;
            case 3:
                holder.titleText.setText("年审到期提醒");
                break;
            default:
                holder.titleText.setText("系统通知");
        }
        String messageExtend = item.getMessageExtend();

        // The detail area, and its click listener, appear only for messages flagged to show
        // detail.
        if (item.isShowDetail()) {
            holder.detailLayout.setVisibility(View.VISIBLE);
            MsgResponse.MsgExtend extend = item.getMessageExtendvo();
            holder.detailLayout.setOnClickListener(new MessageDetailClickListener(this, holder, messageExtend, extend, item));
        } else {
            holder.detailLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Null or empty input is accepted: with refresh it just empties the list. The whole list is
     * redrawn either way.
     */
    public void updateData(List<MsgResponse.DatasetBean> items, boolean refresh) {
        if (refresh) {
            messages.clear();
        }
        if (items != null && items.size() > 0) {
            messages.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Callback for detail taps. It receives the raw extension string, the extension object and the
     * message's province code.
     */
    public interface OnDetailClickListener {
        void onDetailClick(String messageExtend, MsgResponse.MsgExtend extend, int provinceCode);
    }
}
