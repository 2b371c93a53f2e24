/*
 * Sets up an on-boarding Compose subtree: it installs the on-boarding palette, the shared
 * companies palette and a default text style, and can tint the activity status bar. The two
 * CompositionLocals default to light palettes, which apply when they are read outside the
 * OnBoardingTheme composable. Inside it, the system dark-mode setting picks dark or light for both
 * palettes together, and the OnBoardingTheme object reads them back.
 */
package com.zalrilio.android.companies.onboarding.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.companies.onboarding.theme.color.darkColors
import com.zalrilio.android.companies.onboarding.theme.color.lightColors
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp

internal val LocalOnBoardingColor = staticCompositionLocalOf { lightColors() }
internal val LocalColors = staticCompositionLocalOf { com.zalrilio.android.companies.core.theme.color.lightColors() }

@Composable
internal fun OnBoardingTheme(
    statusBarColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // The status bar is only tinted when a color was given
    if (statusBarColor != Color.Unspecified) {
        // This assumes the hosting view's context is an Activity; with any other context the cast
        // throws a ClassCastException. The window is written again on every recomposition.
        val context = LocalView.current.context
        (context as Activity).window.statusBarColor = statusBarColor.toArgb()
    }
    // Both locals are static, so a change in a provided palette recomposes the whole subtree, not
    // only the composables that read it.
    CompositionLocalProvider(
        LocalOnBoardingColor provides if (isSystemInDarkTheme()) darkColors() else lightColors(),
        LocalColors provides if (isSystemInDarkTheme()) com.zalrilio.android.companies.core.theme.color.darkColors() else com.zalrilio.android.companies.core.theme.color.lightColors(),
    ) {
        // Default text style for content: size 12 through textSdp, with normal weight.
        ProvideTextStyle(
            TextStyle(
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily
            )
        ) {
            content()
        }
    }
}
