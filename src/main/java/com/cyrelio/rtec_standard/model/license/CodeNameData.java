package com.cyrelio.rtec_standard.model.license;

/**
 * A code and its display name, as served for cities, districts and goods classes.
 */
public class CodeNameData {
    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
