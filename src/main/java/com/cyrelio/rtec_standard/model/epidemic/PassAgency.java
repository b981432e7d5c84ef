package com.cyrelio.rtec_standard.model.epidemic;

/**
 * An approval agency a pass application can be sent to.
 */
public class PassAgency {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
