/*
 * Deprecated screen that shows party configs in a four-column grid. onCreate attaches the
 * presenter before the base onCreate, styles the status bar, sets the title from the "home_party"
 * extra, then asks the presenter to load parties for the current province or, with none set, the
 * province from AppUtil.hunanProvince(). The presenter answers through showParties.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;
import app.config.AppSettings;
import app.car.adapter.HomeConfigAdapter;
import app.home.presenter.PartyPresenter;
import home.view.PartyView;
import app.certificate.AppUtil;

import java.util.List;

@Deprecated
public class PartyActivity extends BaseActivity<PartyPresenter> implements PartyView {

    public TextView tvTitle;
    public RecyclerView rvParty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_party;
    }

    @Override
    public void showParties(List<HomeConfigResponse> parties) {
        // A null or empty list leaves the grid as it was; otherwise a new adapter replaces any
        // earlier one.
        if (parties != null && parties.size() > 0) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            rvParty.setLayoutManager(manager);
            HomeConfigAdapter adapter = new HomeConfigAdapter(this);
            adapter.addConfigs(parties);
            rvParty.setAdapter(adapter);
        }
    }

    /**
     * Wired to the back view's click by PartyActivity_ViewBinding.
     */
    public void goBack() {
        startSlideActivity();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = new PartyPresenter();
        presenter.attachView(this);
        // The title is set after the base onCreate, which fills tvTitle through the view binding.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, since the bundle is used without a null check.
        String title = bundle.getString("home_party");
        tvTitle.setText(title);

        ProvinceSupport province;

        if (AppSettings.getCurrentProvince() != null) {
            province = AppSettings.getCurrentProvince();
        } else {
            province = AppUtil.hunanProvince();
        }

        presenter.loadParties(province.getCode());
    }

}
