/*
 * Builds the OS header value, e.g. "android 34" on API level 34.
 */
package com.zalrilio.android.core_impl.domain

import android.os.Build

class GetAndroidVersionHeaderUseCase {
    fun getVersionHeader(): String = "android ${Build.VERSION.SDK_INT}"
}
