/*
 * Phone step that records in shared preferences that the request was answered, on grant and on
 * denial alike, and runs AppConfig's initAll after a grant.
 */
package com.calsavan.zmdk.permission;

import android.app.Activity;

import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.config2.AppConfig;

import java.util.List;

public class PhonePermissionHelper extends PermissionHelper {
	
	public PhonePermissionHelper(Activity activity, int requestCode, List<String>
			permissions, PermissionHelper nextHelper) {
		super(activity, requestCode, permissions, nextHelper);
	}

	@Override
	protected void onDenied(int notifyPolicy) {
		super.onDenied(notifyPolicy);
		// Because denial also calls setGranted, isGranted reports that the step finished, not that
		// the permission is held.
		setGranted();
	}

	@Override
	protected void onGranted() {
		super.onGranted();
        setGranted();
        AppConfig.getInstance().initAll(this.activity);
	}
	public static boolean isGranted() {
        // Reads the Boolean stored under permission_phone, which defaults to false.
        return (Boolean) SpUtils.get(BaseApp.getAppContext(), "permission_phone", false);
    }

    public static void setGranted() {
        SpUtils.put(BaseApp.getAppContext(), "permission_phone", Boolean.valueOf(true));
    }
    @Override
	protected boolean needsRequest() {
		return true;
	}
}
