package com.cyrelio.rtec_standard.model.license;

/**
 * A licence plate colour: the code sent to the server and the name shown.
 */
public class PlateColor {
    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
