/*
 * Carries three strings: fileName, fileNameWm and localPath. Each is a public field with matching
 * accessors, and all are null until set.
 */
package com.cyrelio.rtec_standard.model.leqi;

import java.io.Serializable;

/*回调js参数的bean*/
public class LeqiToJsBean implements Serializable{
    public String fileName;
    public String localPath;

    public String getFileNameWm() {
        return fileNameWm;
    }

    public void setFileNameWm(String fileNameWm) {
        this.fileNameWm = fileNameWm;
    }

    /**
     * The field is declared after its own accessors. Its position has no effect on how they read
     * or write it.
     */
    public String fileNameWm;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
