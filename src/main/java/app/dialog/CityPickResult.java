/*
 * Mutable holder for the last province, city and district picked. Each field starts null, and
 * CityPickedListener fills all three together, only when the picker returns all three.
 */
package app.dialog;

import com.lljjcoder.bean.CustomCityData;

public class CityPickResult {
    public CustomCityData province;
    public CustomCityData city;
    public CustomCityData district;

    public CustomCityData getCity() {
        return city;
    }

    public void setCity(CustomCityData city) {
        this.city = city;
    }

    public CustomCityData getDistrict() {
        return district;
    }

    public void setDistrict(CustomCityData district) {
        this.district = district;
    }

    public CustomCityData getProvince() {
        return province;
    }

    public void setProvince(CustomCityData province) {
        this.province = province;
    }
}
