/*
 * Connects the download library's permission interface to Android runtime permissions:
 * requestPermissions stores the callback and asks the activity, and onRequestPermissionsResult
 * later reports the first result to that stored callback. Below Android M, a grant is reported at
 * once.
 */
package com.ss.android.downloadlib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.config.PermissionHandler;

public class PermissionRequester implements PermissionHandler {

    /**
     * Set only when a runtime request is made, and replaced by each new request, so only the
     * latest caller hears the result.
     */
    private PermissionCallback listener;

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is reported: -1 means denied, 0 means granted
        if (grantResults.length > 0 && listener != null) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                listener.onPermissionDenied(permissions[0]);
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionGranted();
            }
        }
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.listener = listener;
            // The platform delivers the outcome to the activity, not here, so the activity has to
            // pass it on to onRequestPermissionsResult.
            activity.requestPermissions(permissions, 1);
        } else {
            // Before M, permissions are granted at install time, so success is reported
            // immediately.
            if (listener != null) {
                listener.onPermissionGranted();
            }
        }
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        // A null context returns false without checking.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
