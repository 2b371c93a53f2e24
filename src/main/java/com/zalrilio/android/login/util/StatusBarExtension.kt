/*
 * Sets the status bar colour from a shared resource and passes the inverse of the theme's dark
 * flag as the second argument.
 */
package com.zalrilio.android.login.util

import android.app.Activity
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R

internal fun Activity.updateStatusBarAppearance() {
    val useDarkForeground: Boolean = resources.getBoolean(R.bool.is_dark_theme)
    setStatusBarColorResource(R.color.status_bar_background, !useDarkForeground)
}
