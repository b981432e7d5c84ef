package com.cyrelio.rtec_standard.model.home.request;

/**
 * Asks for one page of the user's messages.
 */
public class MsgRequest {
    public int page;
    public int rows;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
