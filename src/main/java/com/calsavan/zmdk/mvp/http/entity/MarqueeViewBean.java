/*
 * Pairs an icon string with a text string, both set by the constructor and replaceable through
 * setters with no checks, so either may be null.
 */
package com.calsavan.zmdk.mvp.http.entity;

public class MarqueeViewBean {

    public MarqueeViewBean(String iconContent, String textContent) {
        this.iconContent = iconContent;
        this.textContent = textContent;
    }

    private String iconContent;
    private String textContent;


    public String getIconContent() {
        return iconContent;
    }

    public void setIconContent(String iconContent) {
        this.iconContent = iconContent;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
