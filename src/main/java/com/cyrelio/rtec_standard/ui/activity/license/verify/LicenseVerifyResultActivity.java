/*
 * Shows verification results from LicenseVerifyActivity as a vertical list. initView reads
 * License_type and the serialized list of label-to-value maps from the launching intent. It uses
 * an empty list when either the extras or the data are missing, and hands both values to
 * LicenseResultAdapter.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.car.adapter.LicenseResultAdapter;

import java.util.ArrayList;

/**
 * @description: 证件验证结果页面
 **/
public class LicenseVerifyResultActivity extends BaseActivity{

    public RecyclerView rvResult;
    /**
     * Stays 0 when the activity is started without extras, since it is set only from the bundle.
     */
    public int licenseType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_verify_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.color_status_bar),0);
        StatusBarUtils.setLightMode(this);
        initView();
    }

    public final void initView(){
        ArrayList data = null;
        Bundle bundle = getIntent().getExtras();
        if(null!=bundle){
            licenseType = bundle.getInt("License_type");
            data = (ArrayList) bundle.getSerializable("data");
        }
        // The empty list covers a launch from hideVerifyLoading, which sends no data, as well as a
        // missing bundle.
        if(null==data){
            data = new ArrayList<>();
        }
        // The adapter receives the type together with the list, so it is given both values read
        // from the bundle.
        LicenseResultAdapter adapter = new LicenseResultAdapter(this,licenseType,data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvResult.setLayoutManager(layoutManager);
        rvResult.setAdapter(adapter);
    }

    public void goBack(){
        startSlideActivity();
    }
}
