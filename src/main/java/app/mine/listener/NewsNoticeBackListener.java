/*
 * Forwards a debounced tap on the news notice screen's back control to NewsNoticeActivity.goBack.
 * The binding reference is stored next to the activity, but only the activity is called.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.NewsNoticeActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.NewsNoticeActivity_ViewBinding;

public class NewsNoticeBackListener extends DebouncingOnClickListener {

    public final NewsNoticeActivity activity;
    public final NewsNoticeActivity_ViewBinding binding;

    public NewsNoticeBackListener(NewsNoticeActivity_ViewBinding binding, NewsNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goBack();
    }
}
