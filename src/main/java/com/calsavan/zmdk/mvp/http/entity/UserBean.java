/*
 * Serializable user profile exposed as public String fields, which UserSession.setUser reads
 * directly.
 */
package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;

public class UserBean implements Serializable {
	/**
	 * Explicit id, so compatible class edits don't break reading earlier serialized instances.
	 */
	private static final long serialVersionUID = -6496183148039203930L;

	public String mobile;
	public String username;
	public String photo;
	public String photoUrl;
	public String inviteCode;
	public String referee;
	public String lastLoginArea;
	public String lastLoginTime;
	public String lastLoginIp;
}
