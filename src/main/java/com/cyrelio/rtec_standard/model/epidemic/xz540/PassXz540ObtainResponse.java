package com.cyrelio.rtec_standard.model.epidemic.xz540;

import java.util.List;

/**
 * One page of obtained Tibet passes: the items, the total count and the page number.
 */
public class PassXz540ObtainResponse {
    public List<PassXz540ObtainItem> dataset;
    public int total;
    public int page;

    public List<PassXz540ObtainItem> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
