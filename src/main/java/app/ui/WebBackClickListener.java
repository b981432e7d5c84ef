/*
 * Debounced click handler that forwards accepted clicks to WebActivity.onClickBack. The
 * DebouncingOnClickListener base ignores repeat clicks in quick succession.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity_ViewBinding;

public class WebBackClickListener extends DebouncingOnClickListener {

    private final WebActivity_ViewBinding binding;
    private final WebActivity activity;

    public WebBackClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
