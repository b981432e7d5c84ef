/*
 * Holds three overdue counters as boxed Integers, so each one can be null when the value was not
 * supplied. The getters return that null unchanged, and unboxing the result into an int throws
 * NullPointerException.
 */
package com.cyrelio.rtec_standard.model.home.response;

public class HomeCountResponse {

    public Integer auditYearDateOverdue;//办理或完成年度自查
    public Integer employeesCreditEvaluationDateOverdue;//办理驾驶人信用评价
    public Integer expireDateOverdue;//有效期到期提醒

    public Integer getAuditYearDateOverdue() {
        return auditYearDateOverdue;
    }

    public Integer getEmployeesCreditEvaluationDateOverdue() {
        return employeesCreditEvaluationDateOverdue;
    }

    public Integer getExpireDateOverdue() {
        return expireDateOverdue;
    }

    /**
     * Accepts null as well as any count, including zero or a negative number, and stores it
     * without checks.
     */
    public void setAuditYearDateOverdue(Integer auditYearDateOverdue) {
        this.auditYearDateOverdue = auditYearDateOverdue;
    }

    public void setEmployeesCreditEvaluationDateOverdue(Integer employeesCreditEvaluationDateOverdue) {
        this.employeesCreditEvaluationDateOverdue = employeesCreditEvaluationDateOverdue;
    }

    public void setExpireDateOverdue(Integer expireDateOverdue) {
        this.expireDateOverdue = expireDateOverdue;
    }
}
