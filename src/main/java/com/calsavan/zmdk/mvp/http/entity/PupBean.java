package com.calsavan.zmdk.mvp.http.entity;

/**
 * One choice of a filter popup: the code the filter sends and the name it shows.
 */
public class PupBean {

    private String code;
    private String name;

    /**
     * Both values are stored as given, with no null check.
     */
    public PupBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
