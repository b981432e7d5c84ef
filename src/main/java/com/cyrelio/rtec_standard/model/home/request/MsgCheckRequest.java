package com.cyrelio.rtec_standard.model.home.request;

/**
 * Asks for the certificate a message refers to, by the message's raw extend text.
 */
public class MsgCheckRequest {
    public String messageExtend;

    public void setMessageExtend(String messageExtend) {
        this.messageExtend = messageExtend;
    }
}
