/*
 * Forwards a debounced tap on the news notice screen's change control to
 * NewsNoticeActivity.onChange. A quick second tap is dropped, so each tap triggers one change.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.NewsNoticeActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.NewsNoticeActivity_ViewBinding;

public class NewsNoticeChangeListener extends DebouncingOnClickListener {

    public final NewsNoticeActivity activity;
    public final NewsNoticeActivity_ViewBinding binding;

    public NewsNoticeChangeListener(NewsNoticeActivity_ViewBinding binding, NewsNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChange();
    }
}
