/*
 * Holds one step's display text and its state as two free strings. stepState is not limited to any
 * set of values here, so consumers must cope with unexpected ones.
 */
package com.cyrelio.rtec_standard.model.license;

import java.io.Serializable;

/**
 * 竖向相同的步骤条封装bean
 */

public class VerticalSameStepViewItem implements Serializable {
    public String stepInfo ;
    public String stepState;

    public String getStepInfo() {
        return stepInfo;
    }

    public void setStepInfo(String stepInfo) {
        this.stepInfo = stepInfo;
    }

    public String getStepState() {
        return stepState;
    }

    public void setStepState(String stepState) {
        this.stepState = stepState;
    }
}
