package com.cyrelio.rtec_standard.model.epidemic.hb130;

/**
 *  河北的审核状态
 */
public enum HeBeiAuditStatus {
    /**
     * Declaration order fixes ordinal() and values(), so add new states at the end.
     */
    HeBeiAuditStatusWaitForApply("等待申报"),
    HeBeiAuditStatusWaiting("待审核"),
    HeBeiAuditStatusPass("审核通过"),
    HeBeiAuditStatusRevoke("审核撤销"),
    HeBeiAuditStatusReject("审核打回");

    public final String label;

    HeBeiAuditStatus(String label) {
        this.label = label;
    }

    /**
     * The name of the status the server sends as its number (the ordinal): "2" gives 审核通过. Any
     * other text, a name included, comes back as sent; null stays null.
     */
    public static String labelOf(String status) {
        for (HeBeiAuditStatus s : values()) {
            if (String.valueOf(s.ordinal()).equals(status)) {
                return s.label;
            }
        }
        return status;
    }
}
