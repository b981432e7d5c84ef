package com.cyrelio.rtec_standard.model.home.request;

/**
 * Asks for the third-party service URL of a channel (1 货车救援, 2 驾驶员温心驿站).
 */
public class GetUrlByChannelRequest {
    public String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
