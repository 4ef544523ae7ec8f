/*
 * Last step of a helper chain: check ignores permissions and only runs the callback if one is set.
 * It is built with the no-argument constructor, so it is not stored in requestHelpers.
 */
package com.calsavan.zmdk.permission;

public class CallbackPermissionHelper extends PermissionHelper {

    private PermissionCallback callback;

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void check() {
        if (callback != null) {
            callback.onComplete();
        }
    }
    @Override
    protected int getType() {
        return typeNone;
    }
    @Override
    protected boolean needsRequest() {
        return false;
    }
    public interface PermissionCallback {
        void onComplete();
    }

}
