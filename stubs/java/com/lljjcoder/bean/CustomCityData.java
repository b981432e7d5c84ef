/*
 * Stand-in for the city picker's CustomCityData (com.lljjcoder citypickerview, not served on Maven
 * Central): one province, city or district with its code, name and the places under it, as read
 * from the city JSON by Gson (the code may be written "code" or, as the library writes it, "id").
 */
package com.lljjcoder.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomCityData {

    @SerializedName(value = "code", alternate = {"id"})
    private String code;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public CustomCityData() {
    }

    public CustomCityData(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    @Override
    public String toString() {
        return name;
    }
}
