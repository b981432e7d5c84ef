/*
 * Holds one string, file, reachable directly or through its accessors. It stays null until set.
 */
package com.cyrelio.rtec_standard.model.leqi;

import java.io.Serializable;

public class PrinoVanPicRequest implements Serializable {

    public String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
