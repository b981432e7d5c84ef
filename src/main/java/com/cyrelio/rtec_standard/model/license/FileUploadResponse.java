package com.cyrelio.rtec_standard.model.license;

/**
 * Result of a file upload: the key (filePath) the server stores for the file, sent back in later
 * requests, and a URL to show it.
 */
public class FileUploadResponse {
    public String filePath;
    public String url;

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }
}
