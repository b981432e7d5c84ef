package com.cyrelio.rtec_standard.model.epidemic.xz540;

import java.util.List;

/**
 * One page of Tibet pass applications: the items, the total count and the page number.
 */
public class PassXz540ApplyResponse {
    public List<PassXz540ApllyItem> dataset;
    public int total;
    public int page;

    public List<PassXz540ApllyItem> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
