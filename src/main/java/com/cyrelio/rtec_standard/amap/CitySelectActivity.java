/*
 * Lets the user pick a city from an indexed list and returns it to the launching screen. onCreate
 * reads the caller's current city from the intent, finds the views, loads the city list into the
 * VerticalStripListView, and attaches a selection listener. loadCities must run after both of the
 * first two steps, because it writes that city into the label view. A chosen city leaves through
 * returnSelectedCity, which sends it back as the result and closes the screen.
 */
package com.cyrelio.rtec_standard.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.basemodule.view.verticalstriplistview.listview.VerticalStripListView;
import com.cyrelio.rtec_standard.R;

import amap.city.City;
import amap.city.CityItemClickListener;
import amap.city.CityLoader;
import amap.city.CitySearchCallback;
import amap.city.CitySearchPopup;
import amap.city.CitySelectedListener;
import app.base.BaseActivity;
import app.common.base.view.strip.list.StripListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: CitySelectActivity
 * @Function: 城市选择
 */
public class CitySelectActivity extends BaseActivity {
    public List<City> cities = new ArrayList<>();
    public String currentCity = "";

    public TextView currentCityView;

    //城市列表视图
    public VerticalStripListView stripListView;
    //adapter
    public StripListAdapter cityAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreenLightStatusBar();
        // 读取启动Intent传入的当前位置城市，以此显示"当前城市"
        readIntentCity();
        // 初始化组件
        initView();

        // 载入城市列表
        loadCities();
        // 绑定监听器
        bindListeners();
    }

    /**
     * Static route into returnSelectedCity for code that holds a reference to the activity.
     */
    public static void applySelectedCity(CitySelectActivity activity, String city) {
        activity.returnSelectedCity(city);
    }

    /**
     * 保存选中的城市并返回结果
     */
    public final void returnSelectedCity(String city) {
        this.currentCity = city;
        Intent data = new Intent();
        data.putExtra("selectedCity",currentCity);
        // The result uses code 2 with the city under "selectedCity", and the launching screen has
        // to check that code and key.
        setResult(2, data);
        finish();
    }


    /**
     * 载入城市
     */
    public final void loadCities() {

        // 显示当前城市
        currentCityView.setText("当前："+currentCity);
        // 加载城市列表数据
        cities = CityLoader.load(this);
        // The adapter is built on the same cities list that setData later fills with header
        // entries.
        cityAdapter = new StripListAdapter<>(this, cities);
        // stripListView.setAdapter below calls setOnItemClickListener again on this adapter with
        // an IndexItemClickListener. setData then inserts header items into cities and builds the
        // strip index, which creates City header rows through City's no-argument constructor.
        cityAdapter.setOnItemClickListener(new CityItemClickListener());
        // 设置Adapter
        stripListView.setAdapter(cityAdapter);
        // 设置数据
        stripListView.setData(cities, City.class);

    }


    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        // 城市列表添加点击事件
        stripListView.setOnItemClickListener(new CitySelectedListener(this));
    }

    /**
     * 读取Intent传入的当前所在城市
     */
    public final void readIntentCity() {
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and an empty value alike, so either falls back to 未知.
        currentCity = intent.getStringExtra("tmpCity");
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = "未知";
        }
    }


    /**
     * 设置浅色状态栏并保持布局稳定
     */
    public final void setFullscreenLightStatusBar() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag draws dark status icons for a light background, and the layout
        // stable flag keeps the content layout from shifting when system bars change.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
    }

    /**
     * 初始化视图视图
     */
    public final void initView() {
        // 城市列表
        stripListView = findViewById(R.id.id_activity_city_select_vslv);
        // 当前城市
        currentCityView = findViewById(R.id.id_activity_city_select_tv_tmp_city);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void onClick(View view) {
        // 如果点击的是返回，调用finish()方法
        if (view.getId() == R.id.ic_activity_city_select_imgbtn_back) {
            // The back button closes the screen without setting a result.
            finish();
        } else if (view.getId() == R.id.id_activity_city_select_tv_search) {
            // 加载搜索对话框
            CitySearchPopup searchDialog = new CitySearchPopup(this, new CitySearchCallback(this));
            // The popup opens over the activity's content root at offset 0,0 and gets a callback
            // bound to this activity.
            searchDialog.showAtLocation(findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public int getLayoutId() {
        // Overrides BaseActivity to supply the layout that holds the views looked up in initView.
        return R.layout.activity_city_select;
    }
}
