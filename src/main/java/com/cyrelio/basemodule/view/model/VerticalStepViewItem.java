/*
 * Serializable data holder for one step in a vertical step list. It carries three display texts
 * (state, info and time) and two flags that mark the step as done or failed.
 */
package com.cyrelio.basemodule.view.model;

import java.io.Serializable;

public class VerticalStepViewItem implements Serializable {
    public String stepState;
    public String stepInfo;
    public String stepTime;
    /**
     * done and failed are independent booleans and nothing here stops both being true, so callers
     * decide which one wins.
     */
    public boolean done;
    public boolean failed;

    public String getStepInfo() {
        return stepInfo;
    }

    public String getStepState() {
        return stepState;
    }

    public String getStepTime() {
        return stepTime;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setStepInfo(String stepInfo) {
        this.stepInfo = stepInfo;
    }

    public void setStepState(String stepState) {
        this.stepState = stepState;
    }

    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

}
