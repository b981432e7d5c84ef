/*
 * Handles a tap on a message's detail area. When the owning adapter has a listener, it hides the
 * row's unread dot and forwards the message's extension string, its extension object and its
 * province code to that listener. With no listener, the tap does nothing.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.home.response.MsgResponse;

/**
 * 消息详情点击监听
 */
public class MessageDetailClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final MessageViewHolder holder;
    public final String messageExtend;
    public final MsgResponse.MsgExtend extend;
    public final MsgResponse.DatasetBean bean;

    public MessageDetailClickListener(MessageListAdapter adapter, MessageViewHolder holder, String messageExtend,
                                      MsgResponse.MsgExtend extend, MsgResponse.DatasetBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.messageExtend = messageExtend;
        this.extend = extend;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter when the tap happens, not when the row was bound.
        if (MessageListAdapter.getListener(adapter) != null) {
            holder.unreadIcon.setVisibility(View.INVISIBLE);
            MessageListAdapter.getListener(adapter).onDetailClick(messageExtend, extend, bean.getProvinceCode());
        }
    }
}
