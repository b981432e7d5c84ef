/*
 * Wires the new-application form layout to a BusinessNewApplyActivity. The constructor finds each
 * required child of the given root view, casts it and stores it in the activity's fields. For each
 * clickable control it also registers a listener object built from this binding and the activity.
 * The views that got a listener are kept in this binding's own fields, because unbind needs them
 * to detach those listeners and the next button has no activity field at all. unbind reverses the
 * work once: it nulls the activity's view fields, then removes each listener, and a second call
 * throws.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;

import app.ui.business.listener.BusinessNextClickListener;
import app.ui.business.listener.BusinessScopeSelectClickListener;
import app.ui.business.listener.BusinessSelectDistrictClickListener;
import app.ui.business.listener.BusinessUploadClickListener;
import app.ui.business.listener.GrantAgainUploadClick;
import app.ui.business.listener.GrantIdBackAgainUploadClick;
import app.ui.business.listener.GrantIdFrontAgainUploadClick;
import app.ui.business.listener.IdBackAgainUploadClick;
import app.ui.business.listener.IdFrontAgainUploadClick;
import app.ui.business.listener.LicenseAgainUploadClick;
import app.ui.business.listener.GrantUploadClick;
import app.ui.business.listener.GrantIdBackUploadClick;
import app.ui.business.listener.GrantIdFrontUploadClick;
import app.ui.business.listener.GrantIdBackIconUploadClick;
import app.ui.business.listener.GrantIdFrontIconUploadClick;
import app.ui.business.listener.IdBackIconUploadClick;
import app.ui.business.listener.IdFrontIconUploadClick;
import app.ui.business.listener.IdBackUploadClick;
import app.ui.business.listener.LicenseUploadClick;

public class BusinessNewApplyActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled. unbind sets this back to null and then uses the null value
   * to detect a repeated call.
   */
  public BusinessNewApplyActivity target;

  /**
   * This field and the ones below each hold a view that received a click listener, so unbind can
   * call setOnClickListener(null) on it. All of them are null again after unbind.
   */
  public View uploadIdFrontView;
  public View uploadIconIdFrontView;
  public View uploadAgainIdFrontView;
  public View uploadIdBackView;
  public View uploadIconIdBackView;
  public View uploadAgainIdBackView;
  public View uploadLicenseView;
  public View uploadAgainLicenseView;
  public View uploadGrantIdFrontView;
  public View uploadIconGrantIdFrontView;
  public View uploadAgainGrantIdFrontView;
  public View uploadGrantIdBackView;
  public View uploadIconGrantIdBackView;
  public View uploadAgainGrantIdBackView;
  public View uploadGrantView;
  public View uploadAgainGrantView;
  public View selectDistrictView;
  public View selectBusinessScopeView;
  public View nextView;

  /**
   * Each Utils lookup throws an IllegalStateException, using the quoted description in its
   * message, if the id is missing from source or the view has an incompatible type. A layout
   * lacking any id used here therefore fails during construction instead of leaving a null field.
   * Lookups run top to bottom, so the first failure stops the rest of the binding.
   */
  public BusinessNewApplyActivity_ViewBinding(BusinessNewApplyActivity target, View source) {
    this.target = target;

    // The plain fields come first. None of these views gets a listener, so the binding keeps no
    // reference to them.
    target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llGrant = Utils.findRequiredViewAsType(source, R.id.ll_grant, "field 'llGrant'", LinearLayout.class);
    target.rgChange = Utils.findRequiredViewAsType(source, R.id.rg_change, "field 'rgChange'", RadioGroup.class);
    target.rbLegal = Utils.findRequiredViewAsType(source, R.id.rb_legal, "field 'rbLegal'", RadioButton.class);
    target.rbAgent = Utils.findRequiredViewAsType(source, R.id.rb_agent, "field 'rbAgent'", RadioButton.class);
    target.tvIdFront = Utils
        .findRequiredViewAsType(source, R.id.tv_id_card_front, "field 'tvIdFront'", TextView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_card_back, "field 'tvIdBack'", TextView.class);
    target.tvBusinessLicense = Utils
        .findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);

    // Clickable views use two steps. findRequiredView returns an untyped View, and castView then
    // checks it against the field's type. The untyped reference is the one stored in the binding
    // and given the listener. The description names both a field and a method only for the error
    // text.
    View ivUploadPicIdFrontView = Utils
        .findRequiredView(source, R.id.iv_upload_pic_id_front,
            "field 'ivUploadIdFront' and method 'onUploadClick'");
    target.ivUploadIdFront = Utils
        .castView(ivUploadPicIdFrontView, R.id.iv_upload_pic_id_front, "field 'ivUploadIdFront'",
            ImageView.class);
    this.uploadIdFrontView = ivUploadPicIdFrontView;
    // The listener receives both this binding and the activity. The same pair is passed to every
    // listener set in this constructor.
    ivUploadPicIdFrontView
        .setOnClickListener(new BusinessUploadClickListener(this, target));

    // The icon over the ID front picture gets its own listener class, different from the picture's
    // BusinessUploadClickListener, even though both descriptions name the same method.
    View ivUploadIconIdFrontView = Utils
        .findRequiredView(source, R.id.iv_upload_icon_id_front,
            "field 'ivUploadIconIdFront' and method 'onUploadClick'");
    target.ivUploadIconIdFront = Utils
        .castView(ivUploadIconIdFrontView, R.id.iv_upload_icon_id_front, "field 'ivUploadIconIdFront'",
            ImageView.class);
    this.uploadIconIdFrontView = ivUploadIconIdFrontView;
    ivUploadIconIdFrontView
        .setOnClickListener(new IdFrontIconUploadClick(this, target));

    // Re-upload buttons are cast to Button rather than ImageView, so a layout that declares this
    // id as another widget type fails in castView.
    View btnUploadPicAgainIdFrontView = Utils
        .findRequiredView(source, R.id.btn_upload_pic_again_id_front,
            "field 'btnUploadPicAgainIdFront' and method 'onUploadClick'");
    target.btnUploadPicAgainIdFront = Utils
        .castView(btnUploadPicAgainIdFrontView, R.id.btn_upload_pic_again_id_front,
            "field 'btnUploadPicAgainIdFront'",
            Button.class);
    this.uploadAgainIdFrontView = btnUploadPicAgainIdFrontView;
    btnUploadPicAgainIdFrontView
        .setOnClickListener(new IdFrontAgainUploadClick(this, target));

    // The ID back side repeats the front's set of three views: picture, icon and re-upload button,
    // each with a separate listener class.
    View ivUploadPicIdBackView = Utils
        .findRequiredView(source, R.id.iv_upload_pic_id_back,
            "field 'ivUploadIdBack' and method 'onUploadClick'");
    target.ivUploadIdBack = Utils
        .castView(ivUploadPicIdBackView, R.id.iv_upload_pic_id_back, "field 'ivUploadIdBack'",
            ImageView.class);
    this.uploadIdBackView = ivUploadPicIdBackView;
    ivUploadPicIdBackView
        .setOnClickListener(new IdBackUploadClick(this, target));

    View ivUploadIconIdBackView = Utils
        .findRequiredView(source, R.id.iv_upload_icon_id_back,
            "field 'ivUploadIconIdBack' and method 'onUploadClick'");
    target.ivUploadIconIdBack = Utils
        .castView(ivUploadIconIdBackView, R.id.iv_upload_icon_id_back, "field 'ivUploadIconIdBack'",
            ImageView.class);
    this.uploadIconIdBackView = ivUploadIconIdBackView;
    // IdBackIconUploadClick is a different class from the picture's IdBackUploadClick. Swapping
    // the two changes which handler a tap on each view reaches.
    ivUploadIconIdBackView
        .setOnClickListener(new IdBackIconUploadClick(this, target));

    View btnUploadPicAgainIdBackView = Utils
        .findRequiredView(source, R.id.btn_upload_pic_again_id_back,
            "field 'btnUploadPicAgainIdBack' and method 'onUploadClick'");
    target.btnUploadPicAgainIdBack = Utils
        .castView(btnUploadPicAgainIdBackView, R.id.btn_upload_pic_again_id_back,
            "field 'btnUploadPicAgainIdBack'",
            Button.class);
    this.uploadAgainIdBackView = btnUploadPicAgainIdBackView;
    btnUploadPicAgainIdBackView
        .setOnClickListener(new IdBackAgainUploadClick(this, target));

    // The business licence group differs from the ID groups: its icon is bound below without a
    // listener, so only two of its three views are tracked for unbind.
    View ivUploadPicLicenseView = Utils
        .findRequiredView(source, R.id.iv_upload_pic_license,
            "field 'ivUploadLicense' and method 'onUploadClick'");
    target.ivUploadLicense = Utils
        .castView(ivUploadPicLicenseView, R.id.iv_upload_pic_license, "field 'ivUploadLicense'",
            ImageView.class);
    this.uploadLicenseView = ivUploadPicLicenseView;
    ivUploadPicLicenseView
        .setOnClickListener(new LicenseUploadClick(this, target));
    // Bound as a plain typed field. Because no listener is set, the binding keeps no reference to
    // it, and unbind only nulls the activity field.
    target.ivUploadIconLicense = Utils
        .findRequiredViewAsType(source, R.id.iv_upload_icon_license, "field 'ivUploadIconLicense'",
            ImageView.class);

    View btnUploadPicAgainLicenseView = Utils
        .findRequiredView(source, R.id.btn_upload_pic_again_license,
            "field 'btnUploadPicAgainLicense' and method 'onUploadClick'");
    target.btnUploadPicAgainLicense = Utils
        .castView(btnUploadPicAgainLicenseView, R.id.btn_upload_pic_again_license,
            "field 'btnUploadPicAgainLicense'",
            Button.class);
    this.uploadAgainLicenseView = btnUploadPicAgainLicenseView;
    btnUploadPicAgainLicenseView
        .setOnClickListener(new LicenseAgainUploadClick(this, target));

    // The grant ID front and back groups mirror the applicant ID groups, with three tracked views
    // each and one listener class per view.
    View ivUploadPicGrantIdFrontView = Utils
        .findRequiredView(source, R.id.iv_upload_pic_grant_id_front,
            "field 'ivUploadGrantIdFront' and method 'onUploadClick'");
    target.ivUploadGrantIdFront = Utils
        .castView(ivUploadPicGrantIdFrontView, R.id.iv_upload_pic_grant_id_front,
            "field 'ivUploadGrantIdFront'",
            ImageView.class);
    this.uploadGrantIdFrontView = ivUploadPicGrantIdFrontView;
    ivUploadPicGrantIdFrontView
        .setOnClickListener(new GrantIdFrontUploadClick(this, target));

    View ivUploadIconGrantIdFrontView = Utils
        .findRequiredView(source, R.id.iv_upload_icon_grant_id_front,
            "field 'ivUploadIconGrantIdFront' and method 'onUploadClick'");
    target.ivUploadIconGrantIdFront = Utils
        .castView(ivUploadIconGrantIdFrontView, R.id.iv_upload_icon_grant_id_front,
            "field 'ivUploadIconGrantIdFront'",
            ImageView.class);
    this.uploadIconGrantIdFrontView = ivUploadIconGrantIdFrontView;
    ivUploadIconGrantIdFrontView
        .setOnClickListener(new GrantIdFrontIconUploadClick(this, target));

    View btnUploadPicAgainGrantIdFrontView = Utils
        .findRequiredView(source, R.id.btn_upload_pic_again_grant_id_front,
            "field 'btnUploadPicAgainGrantIdFront' and method 'onUploadClick'");
    // Like the other re-upload buttons, this one is typed as Button in the activity. Changing the
    // widget in the layout therefore requires changing the field type too.
    target.btnUploadPicAgainGrantIdFront = Utils
        .castView(btnUploadPicAgainGrantIdFrontView, R.id.btn_upload_pic_again_grant_id_front,
            "field 'btnUploadPicAgainGrantIdFront'",
            Button.class);
    this.uploadAgainGrantIdFrontView = btnUploadPicAgainGrantIdFrontView;
    btnUploadPicAgainGrantIdFrontView
        .setOnClickListener(new GrantIdFrontAgainUploadClick(this, target));

    View ivUploadPicGrantIdBackView = Utils
        .findRequiredView(source, R.id.iv_upload_pic_grant_id_back,
            "field 'ivUploadGrantIdBack' and method 'onUploadClick'");
    target.ivUploadGrantIdBack = Utils
        .castView(ivUploadPicGrantIdBackView, R.id.iv_upload_pic_grant_id_back,
            "field 'ivUploadGrantIdBack'",
            ImageView.class);
    this.uploadGrantIdBackView = ivUploadPicGrantIdBackView;
    ivUploadPicGrantIdBackView
        .setOnClickListener(new GrantIdBackUploadClick(this, target));

    View ivUploadIconGrantIdBackView = Utils
        .findRequiredView(source, R.id.iv_upload_icon_grant_id_back,
            "field 'ivUploadIconGrantIdBack' and method 'onUploadClick'");
    target.ivUploadIconGrantIdBack = Utils
        .castView(ivUploadIconGrantIdBackView, R.id.iv_upload_icon_grant_id_back,
            "field 'ivUploadIconGrantIdBack'",
            ImageView.class);
    this.uploadIconGrantIdBackView = ivUploadIconGrantIdBackView;
    ivUploadIconGrantIdBackView
        .setOnClickListener(new GrantIdBackIconUploadClick(this, target));

    View btnUploadPicAgainGrantIdBackView = Utils
        .findRequiredView(source, R.id.btn_upload_pic_again_grant_id_back,
            "field 'btnUploadPicAgainGrantIdBack' and method 'onUploadClick'");
    target.btnUploadPicAgainGrantIdBack = Utils
        .castView(btnUploadPicAgainGrantIdBackView, R.id.btn_upload_pic_again_grant_id_back,
            "field 'btnUploadPicAgainGrantIdBack'",
            Button.class);
    this.uploadAgainGrantIdBackView = btnUploadPicAgainGrantIdBackView;
    btnUploadPicAgainGrantIdBackView
        .setOnClickListener(new GrantIdBackAgainUploadClick(this, target));

    // The grant document group follows the licence pattern: the picture and the re-upload button
    // are clickable, while the icon bound below is not.
    View ivUploadPicGrantView = Utils
        .findRequiredView(source, R.id.iv_upload_pic_grant,
            "field 'ivUploadGrant' and method 'onUploadClick'");
    target.ivUploadGrant = Utils
        .castView(ivUploadPicGrantView, R.id.iv_upload_pic_grant, "field 'ivUploadGrant'",
            ImageView.class);
    this.uploadGrantView = ivUploadPicGrantView;
    ivUploadPicGrantView
        .setOnClickListener(new GrantUploadClick(this, target));
    // The grant icon uses a plain typed lookup with no listener and is not tracked, so unbind only
    // nulls ivUploadIconGrant.
    target.ivUploadIconGrant = Utils
        .findRequiredViewAsType(source, R.id.iv_upload_icon_grant, "field 'ivUploadIconGrant'",
            ImageView.class);

    View btnUploadPicAgainGrantView = Utils
        .findRequiredView(source, R.id.btn_upload_pic_again_grant,
            "field 'btnUploadPicAgainGrant' and method 'onUploadClick'");
    target.btnUploadPicAgainGrant = Utils
        .castView(btnUploadPicAgainGrantView, R.id.btn_upload_pic_again_grant,
            "field 'btnUploadPicAgainGrant'",
            Button.class);
    this.uploadAgainGrantView = btnUploadPicAgainGrantView;
    btnUploadPicAgainGrantView
        .setOnClickListener(new GrantAgainUploadClick(this, target));

    // The district selector is both a TextView field and a click target. The EditText fields that
    // follow it need no listeners and are only typed lookups.
    View tvSelectDistrictView = Utils
        .findRequiredView(source, R.id.tv_select_district,
            "field 'tvSelectDistrict' and method 'onSelectDistrict'");
    target.tvSelectDistrict = Utils
        .castView(tvSelectDistrictView, R.id.tv_select_district, "field 'tvSelectDistrict'",
            TextView.class);
    this.selectDistrictView = tvSelectDistrictView;
    tvSelectDistrictView
        .setOnClickListener(new BusinessSelectDistrictClickListener(this,
            target));
    target.etCompanyName = Utils
        .findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils
        .findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyId = Utils
        .findRequiredViewAsType(source, R.id.et_company_id, "field 'etCompanyId'", EditText.class);
    target.etEconomicType = Utils
        .findRequiredViewAsType(source, R.id.et_economic_type, "field 'etEconomicType'", EditText.class);
    target.etOperationUserName = Utils
        .findRequiredViewAsType(source, R.id.et_operation_user_name, "field 'etOperationUserName'", EditText.class);
    target.etOperationUserId = Utils
        .findRequiredViewAsType(source, R.id.et_operation_user_id, "field 'etOperationUserId'", EditText.class);
    target.etOperationUserPhone = Utils
        .findRequiredViewAsType(source, R.id.et_operation_user_phone, "field 'etOperationUserPhone'", EditText.class);

    // The business-scope selector is stored in the activity as tvBusinessScope and tracked here as
    // selectBusinessScopeView so its listener can be removed.
    View tvSelectBusinessScopeView = Utils
        .findRequiredView(source, R.id.tv_select_business_scope,
            "field 'tvBusinessScope' and method 'onScopeSelect'");
    target.tvBusinessScope = Utils
        .castView(tvSelectBusinessScopeView, R.id.tv_select_business_scope, "field 'tvBusinessScope'",
            TextView.class);
    this.selectBusinessScopeView = tvSelectBusinessScopeView;
    tvSelectBusinessScopeView
        .setOnClickListener(new BusinessScopeSelectClickListener(this,
            target));
    target.etGrantName = Utils
        .findRequiredViewAsType(source, R.id.et_grant_name, "field 'etGrantName'", EditText.class);
    target.etGrantId = Utils
        .findRequiredViewAsType(source, R.id.et_grant_id, "field 'etGrantId'", EditText.class);
    target.etGrantPhone = Utils
        .findRequiredViewAsType(source, R.id.et_grant_phone, "field 'etGrantPhone'",
            EditText.class);
    // castView accepts only a GovGetLicenseWay or a subclass, so the lookup fails if get_way is
    // declared as any other view class.
    target.govGetLicenseWay = Utils
        .findRequiredViewAsType(source, R.id.get_way, "field 'govGetLicenseWay'",
            GovGetLicenseWay.class);

    // The next button has no activity field, only a click target. This binding's nextView is
    // therefore the sole reference used to detach its listener.
    View btnNextView = Utils
        .findRequiredView(source, R.id.btn_next, "method 'onNext'");
    this.nextView = btnNextView;
    btnNextView
        .setOnClickListener(new BusinessNextClickListener(this, target));
  }

  /**
   * Detaches this binding. It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // The field is read into a local before it is nulled, so the rest of the method can still
    // clear the activity's fields.
    BusinessNewApplyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before anything else means any later unbind call hits the exception
    // above, even if this call throws partway.
    this.target = null;

    // The activity's view fields are nulled so the activity stops holding these views through its
    // fields. The views themselves are not changed here.
    target.mSvBase = null;
    target.tvTitle = null;
    target.llGrant = null;
    target.rgChange = null;
    target.rbLegal = null;
    target.rbAgent = null;
    target.tvIdFront = null;
    target.tvIdBack = null;
    target.tvBusinessLicense = null;
    target.ivUploadIdFront = null;
    target.ivUploadIconIdFront = null;
    target.btnUploadPicAgainIdFront = null;
    target.ivUploadIdBack = null;
    target.ivUploadIconIdBack = null;
    target.btnUploadPicAgainIdBack = null;
    target.ivUploadLicense = null;
    target.ivUploadIconLicense = null;
    target.btnUploadPicAgainLicense = null;
    target.ivUploadGrantIdFront = null;
    target.ivUploadIconGrantIdFront = null;
    target.btnUploadPicAgainGrantIdFront = null;
    target.ivUploadGrantIdBack = null;
    target.ivUploadIconGrantIdBack = null;
    target.btnUploadPicAgainGrantIdBack = null;
    target.ivUploadGrant = null;
    target.ivUploadIconGrant = null;
    target.btnUploadPicAgainGrant = null;
    target.tvSelectDistrict = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyId = null;
    target.etEconomicType = null;
    target.etOperationUserName = null;
    target.etOperationUserId = null;
    target.etOperationUserPhone = null;
    target.tvBusinessScope = null;
    target.etGrantName = null;
    target.etGrantId = null;
    target.etGrantPhone = null;
    target.govGetLicenseWay = null;

    // Each listener is removed before its reference is dropped, so the views stop referencing
    // listener objects that hold this binding and the activity. The two icons bound without
    // listeners do not appear here.
    this.uploadIdFrontView.setOnClickListener(null);
    this.uploadIdFrontView = null;
    this.uploadIconIdFrontView.setOnClickListener(null);
    this.uploadIconIdFrontView = null;
    this.uploadAgainIdFrontView.setOnClickListener(null);
    this.uploadAgainIdFrontView = null;
    this.uploadIdBackView.setOnClickListener(null);
    this.uploadIdBackView = null;
    this.uploadIconIdBackView.setOnClickListener(null);
    this.uploadIconIdBackView = null;
    this.uploadAgainIdBackView.setOnClickListener(null);
    this.uploadAgainIdBackView = null;
    this.uploadLicenseView.setOnClickListener(null);
    this.uploadLicenseView = null;
    this.uploadAgainLicenseView.setOnClickListener(null);
    this.uploadAgainLicenseView = null;
    this.uploadGrantIdFrontView.setOnClickListener(null);
    this.uploadGrantIdFrontView = null;
    this.uploadIconGrantIdFrontView.setOnClickListener(null);
    this.uploadIconGrantIdFrontView = null;
    this.uploadAgainGrantIdFrontView.setOnClickListener(null);
    this.uploadAgainGrantIdFrontView = null;
    this.uploadGrantIdBackView.setOnClickListener(null);
    this.uploadGrantIdBackView = null;
    this.uploadIconGrantIdBackView.setOnClickListener(null);
    this.uploadIconGrantIdBackView = null;
    this.uploadAgainGrantIdBackView.setOnClickListener(null);
    this.uploadAgainGrantIdBackView = null;
    this.uploadGrantView.setOnClickListener(null);
    this.uploadGrantView = null;
    this.uploadAgainGrantView.setOnClickListener(null);
    this.uploadAgainGrantView = null;
    this.selectDistrictView.setOnClickListener(null);
    this.selectDistrictView = null;
    this.selectBusinessScopeView.setOnClickListener(null);
    this.selectBusinessScopeView = null;
    // nextView is detached last. It has no matching activity field among those cleared above.
    this.nextView.setOnClickListener(null);
    this.nextView = null;
  }
}
