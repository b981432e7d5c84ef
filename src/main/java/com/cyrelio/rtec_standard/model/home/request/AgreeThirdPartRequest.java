/*
 * Holds a channel string and an agreement flag. The flag is text, not a boolean, so its accepted
 * values are whatever the receiving side compares it against.
 */
package com.cyrelio.rtec_standard.model.home.request;

public class AgreeThirdPartRequest {
    public String channel;
    public String isAgree;

    public String getChannel() {
        return channel;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }
}
