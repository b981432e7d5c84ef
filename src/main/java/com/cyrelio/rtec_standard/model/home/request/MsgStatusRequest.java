package com.cyrelio.rtec_standard.model.home.request;

/**
 * Sets the read status of the user's messages (1 = read).
 */
public class MsgStatusRequest {
    public int readStatus;

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
