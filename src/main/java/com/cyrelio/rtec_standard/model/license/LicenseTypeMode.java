/*
 * Value object for one entry of a typed list: a title and a code, four int values for icon, list
 * icon, grey list icon and list background, and a flag for an add action that starts true.
 */
package com.cyrelio.rtec_standard.model.license;

public class LicenseTypeMode {
    public String code;
    public int icon;
    /**
     * The initializer runs before either constructor body, so both constructors leave this true;
     * only setShowAdd turns it off.
     */
    public boolean isShowAdd = true;
    public int listBg;
    public int listIcon;
    public int listIconGray;
    public String title;

    public LicenseTypeMode() {
    }

    /**
     * Argument order differs from field order: listBg comes fifth and code last, so positional
     * calls must follow this order.
     */
    public LicenseTypeMode(String title, int icon, int listIcon, int listIconGray, int listBg, String code) {
        this.title = title;
        this.icon = icon;
        this.listIcon = listIcon;
        this.listIconGray = listIconGray;
        this.listBg = listBg;
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getListBg() {
        return this.listBg;
    }

    public int getListIcon() {
        return this.listIcon;
    }

    public int getListIconGray() {
        return this.listIconGray;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isShowAdd() {
        return this.isShowAdd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setListBg(int listBg) {
        this.listBg = listBg;
    }

    public void setListIcon(int listIcon) {
        this.listIcon = listIcon;
    }

    public void setListIconGray(int listIconGray) {
        this.listIconGray = listIconGray;
    }

    public void setShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
