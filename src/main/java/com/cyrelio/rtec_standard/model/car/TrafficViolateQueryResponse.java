/*
 * Holds the result of a traffic-violation query: status codes and messages, the queried vehicle's
 * identifiers, and a list of violation records built from the inner RecordsBean class. Everything
 * is plain mutable state with no checks. The count field and the records list are set separately,
 * so nothing keeps them in step. Error information sits in two pairs, errorMsg with msg and
 * errorCode with retCode, and each is read independently.
 */
package com.cyrelio.rtec_standard.model.car;

import java.util.List;

/**
 * 查询车辆违章返回信息
 */
public class TrafficViolateQueryResponse {
    public String errorMsg; //错误信息
    /**
     * The int codes default to 0 when unset, so a caller cannot tell an absent code from one that
     * was really 0.
     */
    public int errorCode; //错误码
    public String msg; //错误信息
    public String carCode;
    /**
     * The count is stored on its own and not derived from records. If records holds 3 items, count
     * still reads whatever was set, or 0.
     */
    public int count; //违章条数
    public int showapiFeeCode; //计费编码
    public String carNumber; //车牌号
    public String createDateStr; //查询时间
    public String carEngineCode; //发动机号
    public int retCode; //返回码
    /**
     * The records list is null until set, and the getter returns that same reference. Callers
     * should guard against null, and changes made through the returned list affect this object.
     */
    public List<RecordsBean> records; //违章记录
    public String carType; //车牌类型
    /**
     * The flag defaults to false, and no method here sets it from the codes.
     */
    public boolean flag;
    /**
     * Despite holding a timestamp, createDate is a String, so converting it to a time value is up
     * to the reader.
     */
    public String createDate; //当前时间戳

    public String getCarCode() {
        return carCode;
    }

    public String getCarEngineCode() {
        return carEngineCode;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public int getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMsg() {
        return msg;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getRetCode() {
        return retCode;
    }

    public int getShowapiFeeCode() {
        return showapiFeeCode;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarEngineCode(String carEngineCode) {
        this.carEngineCode = carEngineCode;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setShowapiFeeCode(int showapiFeeCode) {
        this.showapiFeeCode = showapiFeeCode;
    }

    /**
     * RecordsBean is a non-static inner class, so creating one needs an enclosing
     * TrafficViolateQueryResponse instance, as in outer.new RecordsBean().
     */
    public class RecordsBean { //违章记录
        public String address; //地址
        public String cityName; //城市
        public String code; //违章编号
        /**
         * Penalty points and the fine amount are strings, so totals across records require parsing
         * each value first.
         */
        public String degree; //违章记分
        public String department; //处理单位
        public String money; //罚款金额
        public String reason; //违章原因
        /**
         * The violation time is kept as free text with no format enforced.
         */
        public String time; //违章时间

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCode() {
            return code;
        }

        public String getDegree() {
            return degree;
        }

        public String getDepartment() {
            return department;
        }

        public String getMoney() {
            return money;
        }

        public String getReason() {
            return reason;
        }

        public String getTime() {
            return time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
