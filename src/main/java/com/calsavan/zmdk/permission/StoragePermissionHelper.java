/*
 * Storage step that, when denied, stops the chain and shows the settings dialog for code 1004.
 */
package com.calsavan.zmdk.permission;

import android.app.Activity;

import java.util.List;

public class StoragePermissionHelper extends PermissionHelper {
    public StoragePermissionHelper(Activity activity, int requestCode,
                                   List<String> permissions, PermissionHelper nextHelper) {
        super(activity, requestCode, permissions, nextHelper);
    }

    @Override
    protected int getType() {
        return typeSettings;
    }

    @Override
    protected void onDenied(int notifyPolicy) {
        // onRequestPermissionsResult calls notifyNext after onDenied, so clearing nextHelper here
        // keeps later helpers from running.
        this.nextHelper = null;
        this.showSettingsDialog(activity,1004);
    }

    @Override
    protected void onGranted() {
        super.onGranted();
    }

    @Override
    protected boolean needsRequest() {
        return true;
    }
}
