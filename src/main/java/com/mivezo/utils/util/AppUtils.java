/*
 * Hands an APK file to the system package installer through a content URI.
 */
package com.mivezo.utils.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用工具
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 通过 FileProvider（authority 为 包名.fileprovider）把 APK 交给系统安装器
     */
    public static void installApp(Activity activity, File file) {
        // A null activity or file makes the call a no-op.
        if (activity == null || file == null) return;
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
