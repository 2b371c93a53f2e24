/*
 * Builds the app theme by choosing the dark or light palette from darkTheme, which defaults to the
 * system setting, and pairing it with the shared typography and shapes. The content is wrapped so
 * that the fallback ripple implementation is turned on and BruRipple is the ripple theme. The
 * file-level suppression lets these deprecated ripple APIs compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.coreui.view.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.zalrilio.android.coreui.view.theme.color.getDarkColors
import com.zalrilio.android.coreui.view.theme.color.getLightColors
import com.zalrilio.android.coreui.view.theme.ripple.BruRipple
import com.zalrilio.android.coreui.view.theme.shape.getShapes
import com.zalrilio.android.coreui.view.theme.typography.getTypography

/**
 * Material theme of the app: custom colors, typography and shapes, with [BruRipple]
 * provided as the ripple theme for the content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BruMaterialTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) getDarkColors() else getLightColors(),
        typography = getTypography(),
        shapes = getShapes(),
        content = {
            CompositionLocalProvider(
                LocalUseFallbackRippleImplementation provides true,
                LocalRippleTheme provides BruRipple
            ) {
                // The providers sit inside MaterialTheme's content, so BruRipple reads the palette
                // chosen above when it resolves its color.
                content()
            }
        }
    )
}
