/*
 * Connects the About screen's layout to AboutActivity. The constructor stores seven views in the
 * activity's fields and attaches click listeners to three views: the service telephone row, the
 * back icon and the version update row. It keeps those three views so unbind can detach them after
 * clearing the activity's fields. unbind runs once; a second call throws IllegalStateException.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.mine.listener.AboutBackListener;
import app.mine.listener.AboutTelephoneListener;
import app.mine.listener.AboutVersionCheckListener;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a repeated unbind.
   */
  public AboutActivity target;

  public View viewServiceTelephone;

  public View viewBack;

  public View viewVersionUpdate;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rl_about_header, "field 'mLayoutTitle'", FrameLayout.class);
    target.mTextViewVersionBig = Utils.findRequiredViewAsType(source, R.id.tv_version_big, "field 'mTextViewVersionBig'", AppCompatTextView.class);
    target.mTextViewVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTextViewVersion'", AppCompatTextView.class);
    target.mImgAboutUs = Utils.findRequiredViewAsType(source, R.id.img_about_us, "field 'mImgAboutUs'", AppCompatImageView.class);
    View view;
    // The telephone row is both a field and a click target; its listener leads to
    // onServiceTelephoneClick.
    view = Utils.findRequiredView(source, R.id.ll_service_telephone, "field 'mLlServiceTelPhone' and method 'onServiceTelephoneClick'");
    target.mLlServiceTelPhone = Utils.castView(view, R.id.ll_service_telephone, "field 'mLlServiceTelPhone'", LinearLayout.class);
    viewServiceTelephone = view;
    view.setOnClickListener(new AboutTelephoneListener(this, target));
    target.mTvServiceTelephone = Utils.findRequiredViewAsType(source, R.id.tv_service_telephone, "field 'mTvServiceTelephone'", AppCompatTextView.class);
    target.mLlVersionInfo = Utils.findRequiredViewAsType(source, R.id.ll_version_info, "field 'mLlVersionInfo'", LinearLayout.class);
    // The back icon and the version update row are click targets only and are stored in no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new AboutBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onVersionCheckClick'");
    viewVersionUpdate = view;
    view.setOnClickListener(new AboutVersionCheckListener(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // The target is cleared before the fields, so the guard holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mTextViewVersionBig = null;
    target.mTextViewVersion = null;
    target.mImgAboutUs = null;
    target.mLlServiceTelPhone = null;
    target.mTvServiceTelephone = null;
    target.mLlVersionInfo = null;

    viewServiceTelephone.setOnClickListener(null);
    viewServiceTelephone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVersionUpdate.setOnClickListener(null);
    viewVersionUpdate = null;
  }
}
