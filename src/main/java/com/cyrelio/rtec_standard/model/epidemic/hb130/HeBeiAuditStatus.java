package com.cyrelio.rtec_standard.model.epidemic.hb130;

/**
 *  河北的审核状态
 */
public enum HeBeiAuditStatus {
    /**
     * Declaration order fixes ordinal() and values(), so add new states at the end.
     */
    HeBeiAuditStatusWaitForApply,//等待申报
    HeBeiAuditStatusWaiting,//待审核
    HeBeiAuditStatusPass,//审核通过
    HeBeiAuditStatusRevoke,//审核撤销
    HeBeiAuditStatusReject,//审核打回
}
