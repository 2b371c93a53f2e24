// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.security.runtime.device.checks;

import android.content.Context;

import java.io.File;

public final class DeviceChecker {
    /** The device shows no sign of being rooted. */
    private static final int PASSED = 1;
    /** An su binary or a superuser app was found. */
    private static final int ROOTED = 0;

    private static final String[] ROOT_MARKERS = {
            "/system/bin/su",
            "/system/xbin/su",
            "/system/su",
            "/system/bin/.ext/.su",
            "/system/app/Superuser.apk",
            "/su/bin/su",
    };

    private DeviceChecker() {
    }

    public static int detect(Context context) {
        for (String marker : ROOT_MARKERS) {
            if (new File(marker).exists()) {
                return ROOTED;
            }
        }
        return PASSED;
    }
}
