package com.cyrelio.rtec_standard.model.epidemic.hb130;

import java.util.List;

/**
 * One page of passes to collect: the items, the total count and the page number.
 */
public class PassHb130ObtainResponse {
    public List<PassHb130ObtainItem> dataset;
    public int total;
    public int page;

    public List<PassHb130ObtainItem> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
