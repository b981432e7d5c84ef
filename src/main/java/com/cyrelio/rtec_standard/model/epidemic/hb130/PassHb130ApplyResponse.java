package com.cyrelio.rtec_standard.model.epidemic.hb130;

import java.util.List;

/**
 * One page of pass applications: the items, the total count and the page number.
 */
public class PassHb130ApplyResponse {
    public List<PassHb130ApllyItem> dataset;
    public int total;
    public int page;

    public List<PassHb130ApllyItem> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
