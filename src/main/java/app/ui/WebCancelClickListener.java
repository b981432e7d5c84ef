package app.ui;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity_ViewBinding;

/**
 * Click handler for the web screen's cancel control. All behaviour lives in
 * WebActivity.onClickCancel.
 */
public class WebCancelClickListener extends b_2 {

    private final WebActivity_ViewBinding binding;
    private final WebActivity activity;

    public WebCancelClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClickCancel();
    }
}
