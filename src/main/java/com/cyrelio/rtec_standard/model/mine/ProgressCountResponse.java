/*
 * Carries four independent business counts, finished, awaiting confirmation, in process and
 * awaiting submission, as one serializable object. There is no explicit constructor, so every
 * count starts at 0, and no total is derived; summing the four getters gives one.
 */
package com.cyrelio.rtec_standard.model.mine;

import java.io.Serializable;

public class ProgressCountResponse implements Serializable {

    /*已完成业务数*/
    public int finishCount;
    /*待核实业务数*/
    public int underConfirmCount;
    /*审核进行中业务数*/
    public int underProcessCount;
    /*个人待提交业务数*/
    public int underSubmitCount;

    public int getFinishCount() {
        return finishCount;
    }

    public int getUnderConfirmCount() {
        return underConfirmCount;
    }

    public int getUnderProcessCount() {
        return underProcessCount;
    }

    public int getUnderSubmitCount() {
        return underSubmitCount;
    }

    /**
     * Accepts any int, negative included; no range is enforced.
     */
    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setUnderConfirmCount(int underConfirmCount) {
        this.underConfirmCount = underConfirmCount;
    }

    public void setUnderProcessCount(int underProcessCount) {
        this.underProcessCount = underProcessCount;
    }

    public void setUnderSubmitCount(int underSubmitCount) {
        this.underSubmitCount = underSubmitCount;
    }
}
