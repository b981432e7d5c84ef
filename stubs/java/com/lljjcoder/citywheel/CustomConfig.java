/*
 * Stand-in for the city picker's CustomConfig (com.lljjcoder citypickerview, not served on Maven
 * Central): the picker's data, depth and looks, made with its Builder. The wheel-only settings
 * (confirm button, line colour, visible rows, cyclic wheels, shadows) are kept but unused, since
 * the stand-in picker shows plain lists.
 */
package com.lljjcoder.citywheel;

import android.graphics.Color;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {

    /** How many levels are picked: province; province and city; province, city and district. */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private final Builder builder;

    private CustomConfig(Builder builder) {
        this.builder = builder;
    }

    public List<CustomCityData> getCityData() {
        return builder.cityData;
    }

    public WheelType getWheelType() {
        return builder.wheelType;
    }

    public String getTitle() {
        return builder.title;
    }

    public int getTitleTextSize() {
        return builder.titleTextSize;
    }

    public int getTitleTextColor() {
        return Color.parseColor(builder.titleTextColor);
    }

    public int getCancelTextSize() {
        return builder.cancelTextSize;
    }

    public int getCancelTextColor() {
        return Color.parseColor(builder.cancelTextColor);
    }

    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 18;
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private int confirmTextSize = 16;
        private String cancelTextColor = "#000000";
        private int cancelTextSize = 16;
        private String lineColor = "#C7C7C7";
        private int visibleItems = 5;
        private List<CustomCityData> cityData = new ArrayList<>();
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean drawShadows = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder confirmTextSize(int size) {
            this.confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder cancelTextSize(int size) {
            this.cancelTextSize = size;
            return this;
        }

        public Builder setLineColor(String color) {
            this.lineColor = color;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            this.drawShadows = drawShadows;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
