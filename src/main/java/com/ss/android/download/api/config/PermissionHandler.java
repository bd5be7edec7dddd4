/*
 * Abstracts permission checks and requests, reporting request outcomes through a
 * PermissionCallback.
 */
package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

public interface PermissionHandler {

    /**
     * Receives results where grantResults[i] belongs to permissions[i].
     */
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void requestPermissions(Activity activity, String[] permissions, PermissionCallback listener);

    boolean hasPermission(Context context, String permission);
}
