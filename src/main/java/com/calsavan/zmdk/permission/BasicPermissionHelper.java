/*
 * Chain step that requests its permissions when they are not held and no rationale is due; if a
 * rationale would show, it skips straight to the next helper.
 */
package com.calsavan.zmdk.permission;

import android.app.Activity;

import java.util.List;

public class BasicPermissionHelper extends PermissionHelper {
	
	public BasicPermissionHelper(Activity activity, int requestCode, 
			List<String> permissions, PermissionHelper nextHelper) {
		super(activity, requestCode, permissions, nextHelper);
	}

	@Override
	protected int getType() {
		return typeNone;
	}

	@Override
	protected boolean needsRequest() {
		return true;
	}
}
