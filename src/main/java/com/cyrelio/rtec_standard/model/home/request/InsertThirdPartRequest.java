package com.cyrelio.rtec_standard.model.home.request;

/**
 * Records that the user opened the third-party service of a channel (1 货车救援, 2 驾驶员温心驿站).
 */
public class InsertThirdPartRequest {
    public String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
