package com.cyrelio.rtec_standard.model.license.show.request;

import java.util.List;

/**
 * The certificate type codes the user chose to show, in the order chosen.
 */
public class LicenseShowManageType {
    public List<String> list;

    public void setList(List<String> list) {
        this.list = list;
    }
}
