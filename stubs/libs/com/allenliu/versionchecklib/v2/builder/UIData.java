/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves: what the
 * update dialog shows.
 */
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    private String downloadUrl;
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
