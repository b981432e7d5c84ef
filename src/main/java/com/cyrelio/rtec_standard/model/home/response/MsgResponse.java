package com.cyrelio.rtec_standard.model.home.response;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MsgResponse {
    public List<DatasetBean> dataset;
    public int total;
    public int page;

    public List<DatasetBean> getDataset() {
        return dataset;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    /**
     * The certificate a message refers to, parsed from the message's extend data. certType is
     * transportation, qualification or permission.
     */
    public static class MsgExtend {
        public String certType;
        public String certId;
        /**
         * Kept as text; callers parse it as a long.
         */
        public String grantId;
        public boolean admin;
        public boolean grant;

        public String getCertType() {
            return certType;
        }

        public String getCertId() {
            return certId;
        }

        public String getGrantId() {
            return grantId;
        }

        public boolean isAdmin() {
            return admin;
        }

        public boolean isGrant() {
            return grant;
        }
    }

    /**
     * One message.
     */
    public static class DatasetBean {
        public String message;
        /**
         * Starts with yyyy-MM-dd.
         */
        public String createdTime;
        /**
         * 0 授权变动, 1 管理员变动, 2 证件到期提醒, 3 年审到期提醒, others 系统通知.
         */
        public int messageType;
        /**
         * 1 = read.
         */
        public int readStatus;
        public int provinceCode;
        /**
         * True when the message links to a certificate.
         */
        public boolean showDetail;
        /**
         * The raw extend text, sent back as is to look the certificate up.
         */
        public String messageExtend;
        /**
         * messageExtend as an object.
         */
        public MsgExtend messageExtendvo;

        public String getMessage() {
            return message;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public boolean isShowDetail() {
            return showDetail;
        }

        public String getMessageExtend() {
            return messageExtend;
        }

        public MsgExtend getMessageExtendvo() {
            return messageExtendvo;
        }
    }
}
