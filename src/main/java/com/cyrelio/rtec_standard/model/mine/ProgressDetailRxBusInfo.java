/*
 * Carries one flag, rxSend, false by default; unlike its siblings it is not Serializable.
 */
package com.cyrelio.rtec_standard.model.mine;

public class ProgressDetailRxBusInfo {
    public boolean rxSend;

    public boolean isRxSend() {
        return rxSend;
    }

    public void setRxSend(boolean rxSend) {
        this.rxSend = rxSend;
    }

}
