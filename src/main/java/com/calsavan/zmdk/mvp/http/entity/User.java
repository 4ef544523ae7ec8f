/*
 * Read-only holder of one user's id, login and avatar link.
 */
package com.calsavan.zmdk.mvp.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the users list.
 */
public class User {

    private int id;
    private String login;
    /**
     * Gson fills this from the JSON key avatar_url.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
