/*
 * Looks up the notice screen's views by id, stores them in the activity's fields, and hooks click
 * listeners onto the next button, the agreement icon and the back icon. unbind later clears all of
 * them. Each listener is given this binding and the activity. Butter Knife's required lookups
 * throw when an id is missing, and the quoted text names the field or method in that message, so
 * the layout must contain every id used here.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.gov.verify.ContractClickListener;
import app.gov.verify.NextClickListener;
import app.gov.verify.NoticeBackClickListener;

public class GovNoticeWebActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public GovNoticeWebActivity target;

    public View contractView;
    public View nextButton;
    public View backView;

    public GovNoticeWebActivity_ViewBinding(GovNoticeWebActivity target, View source) {
        this.target = target;

        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_gov_notice_header,
                "field 'mLayoutTitle'", FrameLayout.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_gov_title,
                "field 'mTextViewTitle'", AppCompatTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_gov_notice,
                "field 'mWebView'", WebView.class);
        // The button is looked up once as a plain View so it can be kept for its listener, then
        // cast for the field; the cast fails if the view is not an AppCompatButton.
        View view = Utils.findRequiredView(source, R.id.btn_gov_next,
                "field 'mBtnGovNext' and method 'onClickNext'");
        target.mBtnGovNext = Utils.castView(view, R.id.btn_gov_next,
                "field 'mBtnGovNext'", AppCompatButton.class);
        nextButton = view;
        nextButton.setOnClickListener(new NextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_contract,
                "field 'mImageViewContract' and method 'onClickContract'");
        target.mImageViewContract = Utils.castView(view, R.id.iv_contract,
                "field 'mImageViewContract'", AppCompatImageView.class);
        contractView = view;
        contractView.setOnClickListener(new ContractClickListener(this, target));
        target.mLlPromiseSelect = Utils.findRequiredViewAsType(source, R.id.ll_promise_select,
                "field 'mLlPromiseSelect'", LinearLayout.class);

        // The back icon gets only a listener, with no field on the activity.
        backView = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
        backView.setOnClickListener(new NoticeBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        GovNoticeWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeat call throws above instead of running again on views
        // already set to null.
        this.target = null;

        target.mLayoutTitle = null;
        target.mTextViewTitle = null;
        target.mWebView = null;
        target.mBtnGovNext = null;
        target.mImageViewContract = null;
        target.mLlPromiseSelect = null;

        // Listeners are removed so the views no longer hold this binding or the activity.
        nextButton.setOnClickListener(null);
        nextButton = null;
        contractView.setOnClickListener(null);
        contractView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
