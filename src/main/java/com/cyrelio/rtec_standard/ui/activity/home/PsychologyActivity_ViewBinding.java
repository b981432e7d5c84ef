/*
 * Binds PsychologyActivity's widgets and click handlers from an inflated view tree, and later
 * releases them. The constructor fills the activity's five view fields by resource id and attaches
 * listener objects to the back, agree and decline views. It keeps those three views so unbind can
 * detach them. unbind may run only once; it clears the activity's fields and the listeners.
 */
package com.cyrelio.rtec_standard.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.home.PsychologyAgreeClick;
import app.ui.home.PsychologyBackClick;
import app.ui.home.PsychologyNoAgreeClick;

public class PsychologyActivity_ViewBinding implements Unbinder {
  public PsychologyActivity target;

  public View goBackView;

  public View agreeView;

  public View noAgreeView;

  /**
   * Each findRequired call throws if its id is absent, and the typed ones also if the view has the
   * wrong class, so the layout must contain all eight ids.
   */
  public PsychologyActivity_ViewBinding(final PsychologyActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'tvContent4'", TextView.class);
    target.imgPsychology = Utils.findRequiredViewAsType(source, R.id.iv_psychology, "field 'imgPsychology'", ImageView.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    // The quoted method names serve only to label the binding in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new PsychologyBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onAgree'");
    agreeView = view;
    view.setOnClickListener(new PsychologyAgreeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_no_agree, "method 'onNoAgree'");
    noAgreeView = view;
    view.setOnClickListener(new PsychologyNoAgreeClick(this, target));
  }

  @Override
  public void unbind() {
    PsychologyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.imgPsychology = null;
    target.mTvContentTitle = null;

    // Listeners are removed before the references are dropped, so the views stop holding listener
    // objects built around the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    noAgreeView.setOnClickListener(null);
    noAgreeView = null;
  }
}
