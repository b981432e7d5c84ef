package com.cyrelio.rtec_standard.model.epidemic;

import java.util.List;

/**
 * One page of passes to collect: the items, the total count and the page number.
 */
public class PassObtainResponse {
    public List<PassObtainItem> dataset;
    public int total;
    public int page;

    public List<PassObtainItem> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
