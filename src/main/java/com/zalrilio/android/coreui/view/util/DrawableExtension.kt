/*
 * Tints drawables through a blend-mode color filter and rewrites asset paths to their dark or
 * light variant based on the is_night_mode resource.
 */
package com.zalrilio.android.coreui.view.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zalrilio.android.coreui.R

/**
 * SRC_IN is the default, which paints the color over the drawable while keeping its alpha shape.
 */
fun Drawable.setTintWithMode(color: Int, mode: BlendModeCompat = BlendModeCompat.SRC_IN) {
    colorFilter = BlendModeColorFilterCompat
        .createBlendModeColorFilterCompat(color, mode)
}
fun String.resolveBruAssetPath(context: Context): String {
    var path = this
    // Only paths containing the keyword, in any case, change: a path ending icon.png becomes
    // icon-dark.png in night mode; such a path must contain a dot.
    if (path.contains("brubankassets", ignoreCase = true)) {
        val modeKeyword = if (context.resources.getBoolean(R.bool.is_night_mode)) {
            "-dark"
        } else {
            "-light"
        }

        // Insert the mode suffix before the last dot in the path.
        val lastDot = path.lastIndexOf(".")
        path = StringBuilder(path).insert(lastDot, modeKeyword).toString()
    }

    return path
}


/**
 * Composable wrapper that takes the context from the composition.
 */
@Composable
fun String.toBruAsset(): String {
    val ctx = LocalContext.current
    return resolveBruAssetPath(ctx)
}
