package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;

/**
 * One article of the article list: the message center, the home badge and the vest's discover tab.
 */
public class MsgBean implements Serializable {

    /**
     * There is no constructor or setter, so only deserialization fills these fields. A missing id
     * stays 0.
     */
    private int id;
    private String title;
    private String subTitle;
    private String keywords;
    private String img;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
