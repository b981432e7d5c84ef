/*
 * Drives a three-tab log form: a check tab, a rest tab and a stop tab, each with a header (label,
 * indicator image, clickable row) and its own content pane. initView makes the three header rows
 * clickable and fills the check tab with cards, and onClick first calls resetTabs to dim every
 * header and then highlights the clicked one and shows only its pane. The view fields are filled
 * and later cleared by DangerLogInActivity_ViewBinding, which also routes clicks on the weather
 * text views to onWeatherSelect and clicks on the confirm buttons to the listener classes it
 * creates.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;
import app.dialog.CheckCardView;
import app.dialog.WeatherDialog;
import app.car.listener.DangerLogWeatherTextCallback;

/**
 * @Description: 危化品车辆出入登记日志
 */
public class DangerLogInActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned by the DangerLogInActivity_ViewBinding constructor and set back to null by its
     * unbind, so they are only usable while the binding is live.
     */
    public LinearLayout llCheck;
    public TextView tvCheck;
    public ImageView ivCheck;
    public LinearLayout llRest;
    public TextView tvRest;
    public ImageView ivRest;
    public LinearLayout llStop;
    public TextView tvStop;
    public ImageView ivStop;
    public LinearLayout llCheckCard;
    public ScrollView svCheck;
    public LinearLayout llRestContent;
    public LinearLayout llStopContent;

    /**
     * These three are also the click sources whose current text prefills the weather dialog in
     * onWeatherSelect.
     */
    public TextView tvInWeather;
    public TextView tvRestWeather;
    public TextView tvStopWeather;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_log_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);

        // initView dereferences the bound fields, so by the time it runs the binding must already
        // have assigned them.
        initView();
    }

    public final void initView() {
        llCheck.setOnClickListener(this);
        llRest.setOnClickListener(this);
        llStop.setOnClickListener(this);

        // Five cards with null attributes are appended on every call, so running initView a second
        // time would leave ten cards in the check tab.
        for (int i = 0; i < 5; i++) {
            CheckCardView card = new CheckCardView(getContext(), null);
            llCheckCard.addView(card);
        }
    }

    @Override
    public void onClick(View view) {
        // Resetting first guarantees that only the clicked header ends up highlighted; an id
        // outside the three cases leaves all headers dimmed and the content panes as they were.
        resetTabs();
        switch (view.getId()) {
            case R.id.ll_check:
                tvCheck.setTextColor(getContext().getResources().getColor(R.color.black_text_one));
                ivCheck.setVisibility(View.VISIBLE);
                svCheck.setVisibility(View.VISIBLE);

                llRestContent.setVisibility(View.GONE);
                llStopContent.setVisibility(View.GONE);
                break;
            case R.id.ll_rest:
                tvRest.setTextColor(getContext().getResources().getColor(R.color.black_text_one));
                ivRest.setVisibility(View.VISIBLE);
                svCheck.setVisibility(View.GONE);

                llRestContent.setVisibility(View.VISIBLE);
                llStopContent.setVisibility(View.GONE);
                break;
            case R.id.ll_stop:
                tvStop.setTextColor(getContext().getResources().getColor(R.color.black_text_one));
                ivStop.setVisibility(View.VISIBLE);
                svCheck.setVisibility(View.GONE);

                llRestContent.setVisibility(View.GONE);
                llStopContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Indicators become INVISIBLE rather than GONE, so each header keeps its size and the tab row
     * does not shift when the selection changes.
     */
    public final void resetTabs() {
        tvCheck.setTextColor(getContext().getResources().getColor(R.color.text_main));
        tvRest.setTextColor(getContext().getResources().getColor(R.color.text_main));
        tvStop.setTextColor(getContext().getResources().getColor(R.color.text_main));

        ivCheck.setVisibility(View.INVISIBLE);
        ivRest.setVisibility(View.INVISIBLE);
        ivStop.setVisibility(View.INVISIBLE);
    }

    /**
     * The callback receives both this activity and the clicked view, and the dialog is prefilled
     * with that view's current text only when the view is a TextView; the dialog is shown with a
     * null fragment tag.
     */
    public void onWeatherSelect(View view) {
        WeatherDialog dialog = new WeatherDialog(new DangerLogWeatherTextCallback(DangerLogInActivity.this, view));
        if (view instanceof TextView) {
            dialog.setWeather(((TextView) view).getText().toString());
        }
        dialog.show(getSupportFragmentManager(), null);
    }

    public void onInConfirm() {
    }

    public void onRestConfirm() {
    }

    public void onStopConfirm() {
    }
}
