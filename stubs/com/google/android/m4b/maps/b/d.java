// Stand-in for the Maps for Business SDK's Google Play services check (no registry serves it):
// asks the PackageManager about com.google.android.gms and says how to mend what it finds.
package com.google.android.m4b.maps.b;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public final class d {
    private static final String PACKAGE = "com.google.android.gms";
    private static final int MISSING = 1;
    private static final int DISABLED = 3;

    /** 0 when Google Play services is installed and enabled, 1 when missing, 3 when disabled. */
    public static int a(Context context) {
        try {
            // Only whether the package is installed and enabled is checked here, unlike the Google
            // Play services check, which also reports an outdated or invalid package with codes of
            // its own.
            return context.getPackageManager().getApplicationInfo(PACKAGE, 0).enabled ? 0 : DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return MISSING;
        }
    }

    /** The message that tells the user what is wrong. */
    public static String b(Context context, int code, int theme) {
        switch (code) {
            case MISSING:
                // The messages are fixed English strings and theme is ignored, whereas Google Play
                // services takes its messages from localized resources.
                return "The map needs Google Play services, which is not installed.";
            case DISABLED:
                return "The map needs Google Play services, which is disabled.";
            default:
                return "Google Play services is ready.";
        }
    }

    /** The title of the button that mends it, or null where there is nothing to mend. */
    public static String a(Context context, int code) {
        switch (code) {
            case MISSING:
                return "Get Google Play services";
            case DISABLED:
                return "Enable Google Play services";
            default:
                return null;
        }
    }

    /** What that button starts: the store page to get it, or its app settings to enable it. */
    public static Intent a(Context context, int code, int requestCode) {
        switch (code) {
            case MISSING:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
            case DISABLED:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", PACKAGE, null));
            default:
                return null;
        }
    }
}
