package com.cyrelio.rtec_standard.model.government;

/**
 * A region that accepts job qualification applications.
 */
public class RegionInfo {
    public int code;
    public String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
