/*
 * Stand-in for the city picker's OnCustomCityPickerItemClickListener (com.lljjcoder
 * citypickerview, not served on Maven Central): what CustomCityPicker reports to.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {

    /** The picked places; a level the data has nothing under comes as an empty CustomCityData. */
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onCancel() {
    }
}
