package com.cyrelio.rtec_standard.model.epidemic;

import java.util.List;

/**
 * One page of pass applications: the items, the total count and the page number.
 */
public class PassApplyResponse {
    public List<PassApllyItem> dataset;
    public int total;
    public int page;

    public List<PassApllyItem> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
