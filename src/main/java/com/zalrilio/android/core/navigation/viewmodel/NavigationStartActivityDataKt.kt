/*
 * True whenever a request code is present, even zero; null means a plain start.
 */
package com.zalrilio.android.core.navigation.viewmodel

internal fun NavigationStartActivityData.isStartForResult(): Boolean {
    return requestCode != null
}
