package com.zalrilio.android.application

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Test helper: Robolectric 4.18 answers getActivityInfo(ComponentName, int) from the manifest but not
 * the ComponentInfoFlags overload that API 33+ code calls; this answers it the same way.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class ShadowFlagsPackageManager : ShadowApplicationPackageManager() {
    @Implementation(minSdk = 33)
    protected fun getActivityInfo(component: ComponentName, flags: PackageManager.ComponentInfoFlags): ActivityInfo =
        getActivityInfo(component, flags.value.toInt())
}
