/*
 * Fills WebActivity's header, title, WebView and icon fields from the inflated layout. It attaches
 * WebBackClickListener and WebCancelClickListener to the back and cancel icons, and each listener
 * receives this binding and the activity. Butter Knife's required lookups throw if an id is
 * missing or has the wrong type. unbind clears every field, detaches both listeners, and may run
 * only once.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.WebBackClickListener;
import app.ui.WebCancelClickListener;

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    public WebActivity target;

    public View backView;
    public View cancelView;

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextViewTitle'", AppCompatTextView.class);
        // The back icon is both the mIcBack field and a click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'mIcBack' and method 'onClickBack'");
        target.mIcBack = Utils.castView(view, R.id.ic_back, "field 'mIcBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new WebBackClickListener(this, target));
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ic_cancel, "field 'mIvCancel' and method 'onClickCancel'");
        target.mIvCancel = Utils.castView(view, R.id.ic_cancel, "field 'mIvCancel'", AppCompatImageView.class);
        cancelView = view;
        view.setOnClickListener(new WebCancelClickListener(this, target));
        target.mRlWebHeader = Utils.findRequiredViewAsType(source, R.id.rl_web_header, "field 'mRlWebHeader'", RelativeLayout.class);
        // Bound as a plain View, so no type cast is checked.
        target.mLineWebHeader = Utils.findRequiredView(source, R.id.line_web_header, "field 'mLineWebHeader'");
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewTitle = null;
        target.mIcBack = null;
        target.mWebView = null;
        target.mIvCancel = null;
        target.mRlWebHeader = null;
        target.mLineWebHeader = null;

        // Listeners are cleared before the views are dropped, so the icons stop referencing this
        // binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
