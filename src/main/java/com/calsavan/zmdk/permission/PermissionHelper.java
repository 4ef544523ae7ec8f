/*
 * Runs runtime permission checks as a chain of helpers. Each one checks its list, requests what is
 * missing, and then calls check on nextHelper, so the steps run one after another. Each helper
 * registers itself by request code in a static table, so the activity's permission result can be
 * routed back through getHelper and onRequestPermissionsResult. Subclasses choose their behavior
 * through getType, needsRequest, onGranted and onDenied. Static utilities check grants, test for a
 * rationale, open the app's settings page and show a settings prompt dialog.
 */
package com.calsavan.zmdk.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.dialog.MessageDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionHelper {
    protected Activity activity;
    protected int requestCode;
    protected List<String> permissions;
    private boolean rationaleShown;
    protected PermissionHelper nextHelper;

    /**
     * Return values of getType: typeRequest asks again when a rationale is due, typeSettings
     * reports the denial with policy 1 instead, and typeNone skips to the next helper.
     */
    public static int typeNone = 0;
    public static int typeRequest = 1;
    public static int typeSettings = 2;

    /**
     * Keyed by request code; a helper created with a code already in use replaces the earlier one,
     * and no shown code removes entries.
     */
    protected static SparseArray<PermissionHelper> requestHelpers = new SparseArray<>();

    //Permission Definition
    public final static String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public final static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public final static String[] PHONE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};
    public final static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public PermissionHelper() {

    }

    public PermissionHelper(Activity activity, int requestCode,
                            List<String> permissions, PermissionHelper nextHelper) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.nextHelper = nextHelper;
        requestHelpers.put(requestCode, this);

        this.permissions = permissions;
    }

    protected int getType() {
        return typeRequest;
    }

    /**
     * Check If permission was granted
     *
     * @param context     The context
     * @param permissions The permission list
     * @return If has the permissions
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return hasPermissions(context, Arrays.asList(permissions));
    }

    /**
     * Check if permission was granted
     *
     * @param context     The context
     * @param permissions The permission list
     * @return If has the permissions
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        // A null context, a null list or an empty list counts as granted.
        if (context == null || permissions == null || permissions.size() == 0) {
            return true;
        }

        // Before API 23 permissions are granted at install, so nothing is checked.
        if (!isMarshmallowOrLater()) {
            return true;
        }

        for (String permission : permissions) {
            // Empty names are skipped, so a list holding only empty strings counts as granted.
            if (TextUtils.isEmpty(permission)) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the helper instance with the given request code
     *
     * @param requestCode The request code
     * @return The instance
     */
    public static PermissionHelper getHelper(int requestCode) {
        // Returns null when no helper registered that code.
        return requestHelpers.get(requestCode);
    }

    /**
     * Do the permission check. This method should be override for the derived
     * class that need customized opertions
     */
    public void check() {
        requestIfNeeded();
    }

    /**
     * @return If all the permission are gnateed
     */
    protected boolean requestIfNeeded() {
        boolean checkAll = true;

        // checkAll stays true before API 23 or when there are no permissions, so the helper counts
        // as granted and the chain moves on.
        if (isMarshmallowOrLater() && this.permissions != null
                && this.permissions.size() > 0) {
            checkAll = hasPermissions(this.activity, permissions);
        }
        if (checkAll) {
            onGranted();
            notifyNext();
            return true;
        }

        // The rationale flag is stored so that onRequestPermissionsResult can compare it with the
        // state after the user answers.
        rationaleShown = shouldShowRationale(this.activity, this.permissions);
        if (rationaleShown) {
            int type = this.getType();
            // For example, StoragePermissionHelper has typeSettings, so once storage has been
            // denied and a rationale is due, it calls onDenied(1) and shows the settings dialog
            // instead of asking again.
            if (type == typeSettings) {
                onDenied(1);
            } else if (type == typeRequest) {
                requestPermissionsNow(this.activity, this.requestCode, this.permissions);
            } else {
                notifyNext();
            }
        } else {
            // With no rationale due, needsRequest decides between asking now and skipping to the
            // next helper.
            if (this.needsRequest()) {
                requestPermissionsNow(this.activity, this.requestCode, this.permissions);
            } else {
                notifyNext();
            }
        }
        // False means a request is pending, or the step was skipped or denied; for a pending
        // request the chain resumes from onRequestPermissionsResult.
        return false;
    }

    protected boolean needsRequest() {
        return true;
    }

    /**
     * Handle the request permission result
     *
     * @param requestCode The request code
     * @param permissions The permission list
     * @param grantResults The permission result list
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Empty arrays return early without onGranted, onDenied or notifyNext, so the chain stops
        // here.
        if (grantResults.length <= 0 || permissions.length <= 0)
            return;

        // denied when any of the step's permissions is denied
        int result = PackageManager.PERMISSION_GRANTED;
        for (int grantResult : grantResults) {
            // One denied result marks the whole step as denied.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result = PackageManager.PERMISSION_DENIED;
            }
        }
        switch (result) {
            case PackageManager.PERMISSION_GRANTED :
                this.onGranted();
                break;
            case PackageManager.PERMISSION_DENIED:
                int notifyPolicy = 0;
                List<String> permissionList = Arrays.asList(permissions);
                if (shouldShowRationale(activity, permissionList)) {
                    // notifyPolicy combines the rationale flag before and after the answer: 1
                    // means none before and due now, 2 due both times, 3 due neither time, and 4
                    // due before but not now. For example, a first refusal of a permission never
                    // asked before gives 1.
                    notifyPolicy = this.rationaleShown ? 2 : 1;
                } else {
                    // User checked never ask again
                    notifyPolicy = this.rationaleShown ? 4 : 3;
                }
                this.onDenied(notifyPolicy);
                break;
        }
        // The next helper runs whether this step was granted or denied, unless onDenied cleared
        // nextHelper.
        notifyNext();
    }

    /**
     * Hook for subclasses; it does nothing here, and neither does onDenied.
     */
    protected void onGranted() {

    }

    protected void onDenied(int notifyPolicy) {

    }

    /**
     * Check if the permissions should show rationale
     *
     * @param activity The activity
     * @param permissions The permission list
     * @return If should show rationale
     */
    public static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        boolean show = false;
        if (permissions != null && permissions.size() > 0) {
            for (String permission : permissions) {
                // One permission that needs a rationale is enough to return true.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    show = true;
                    break;
                }
            }
        }
        return show;
    }

    /**
     * Request the given permission<br>
     * (M)
     *
     * @param activity The activity
     * @param requestCode The request code
     * @param permissions The permission list
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void requestPermissionsNow(Activity activity, int requestCode,
                                              List<String> permissions) {
        if (permissions == null || permissions.size() == 0)
            return;

        // Reached only from requestIfNeeded after hasPermissions failed, which happens only on API
        // 23 or later.
        activity.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * Check if the android version is API 23 or later
     *
     * @return If the android version is API 23 or later
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void notifyNext() {
        if (nextHelper != null)
            nextHelper.check();
    }

    public static void openAppSettings(Context context) {
        // NEW_TASK is added because the caller may pass a non-Activity context, as
        // showSettingsDialog does with the application context.
        Intent intent =  new Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }


    public void showSettingsDialog(final Activity activity,final int requestCode) {
        final MessageDialog dialog = new MessageDialog(activity);
        String title = "";
        String content = "";
        String negative = "";
        // Only codes 1004 and 1001 get text; any other code shows an empty title, message and left
        // button. Code 1004 also cannot be closed by touching outside.
        if (requestCode == 1004) {
            dialog.setCanceledOnTouchOutside(false);
            title = activity.getString(R.string.storage_title);
            content = activity.getString(R.string.storage_content);
            negative = activity.getString(R.string.btn_quit);
        } else if (requestCode == 1001) {
            title= activity.getString(R.string.camera_title);
            content = activity.getString(R.string.camera_content);
            negative = activity.getString(R.string.btn_cancel);
        }
        dialog.setTitleStyle(title, activity.getResources().getColor(R.color.color_333333), 17);
        dialog.setMessageStyle(content, activity.getResources().getColor(R.color.color_FF666666), 14);
        dialog.setButton1(negative, activity.getResources().getColor(R.color.color_FF666666), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener replaces the dialog's own dismiss, so for 1004 the left button
                // leaves the dialog open.
                if (requestCode != 1004){
                    dialog.dismiss();
                }
            }
        });
        dialog.setButton2("设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening settings does not dismiss the dialog, since this listener replaces the
                // default one.
                openAppSettings(activity.getApplicationContext());
            }
        });
        dialog.show();
    }


}
