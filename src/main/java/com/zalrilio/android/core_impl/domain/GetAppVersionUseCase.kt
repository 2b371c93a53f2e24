/*
 * Reads the app's version name from PackageManager, returning an empty string when it is null,
 * empty or the lookup throws.
 */
package com.zalrilio.android.core_impl.domain

import android.content.Context

class GetAppVersionUseCase(
    private val context: Context
) {

    fun getVersionName(): String {
        return try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.applicationContext.packageName, 0)
            if (packageInfo.versionName.isNullOrEmpty()) "" else packageInfo.versionName
        } catch (ignored: Exception) {
            ""
        }
    }
}
