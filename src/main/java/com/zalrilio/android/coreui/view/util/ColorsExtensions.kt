/*
 * Resolves colors for views and Compose, choosing dark or light variants from the system theme or
 * from the is_night_mode resource.
 */
package com.zalrilio.android.coreui.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.model.DarkLightColor

fun ProgressBar.setProgressColor(percentage: Int) {
    progressTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, ColorUtils.colorForPercentage(percentage)))
}


@Composable
fun getCorrectColor(darkModeColor: String, lightModeColor: String): Color {
    // An empty string skips its variant: in dark theme an empty dark color falls back to the light
    // one, and if both are empty the fallback_color resource is used.
    return if (isSystemInDarkTheme() && darkModeColor.isNotEmpty()) {
        Color(android.graphics.Color.parseColor(darkModeColor))
    } else {
        if (lightModeColor.isNotEmpty()) {
            Color(android.graphics.Color.parseColor(lightModeColor))
        } else {
            colorResource(id = R.color.fallback_color)
        }
    }
}


fun DarkLightColor.resolveColor(context: Context): Int {
    // Uses the is_night_mode resource rather than the system-theme check, and both strings are
    // parsed without an empty check.
    return if (context.resources.getBoolean(R.bool.is_night_mode)) {
        android.graphics.Color.parseColor(dark)
    } else {
        android.graphics.Color.parseColor(light)
    }
}


@Composable
fun DarkLightColor.toColor(): Color {
    // Takes the context from the composition so resolveColor can read resources.
    val ctx = LocalContext.current
    return Color(resolveColor(ctx))
}
