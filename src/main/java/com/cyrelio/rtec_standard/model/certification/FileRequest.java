/*
 * Names one file to fetch by its type and an ID number. It is built empty and filled through
 * setters, or built directly with both values.
 */
package com.cyrelio.rtec_standard.model.certification;

import java.io.Serializable;

/**
 * 文件请求
 */
public class FileRequest implements Serializable {

    public String fileType;
    public String idNumber;

    /**
     * Leaves both fields null.
     */
    public FileRequest() {

    }

    /**
     * Both arguments are Strings in the order type then ID number, so swapping them compiles but
     * stores each value in the wrong field.
     */
    public FileRequest(String fileType, String idNumber) {
        this.fileType = fileType;
        this.idNumber = idNumber;
    }

    public String getFileType() {
        return fileType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
