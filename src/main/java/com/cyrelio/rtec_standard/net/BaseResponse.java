package com.cyrelio.rtec_standard.net;

/**
 * The envelope of every server response: status, statusInfo and the payload in data.
 */
public class BaseResponse<T> {

    public int status;
    public String statusInfo;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public T getData() {
        return data;
    }

    /**
     * Only status 0 (BaseObserver.SUCCESS_STATUS) is a success; the other statuses BaseObserver
     * hands to onSuccess are checked by the callers themselves.
     */
    public boolean isSuccess() {
        return status == BaseObserver.SUCCESS_STATUS;
    }
}
