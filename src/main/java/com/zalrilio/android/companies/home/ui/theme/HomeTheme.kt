/*
 * Wraps Compose content in the home theme by picking light or dark palettes for two composition
 * locals from the system dark-mode setting, then giving a default text style. The locals are
 * static, so a new palette recomposes the whole provided subtree instead of only the readers.
 */
package com.zalrilio.android.companies.home.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.companies.core.theme.color.darkColors
import com.zalrilio.android.companies.core.theme.color.lightColors
import com.zalrilio.android.companies.home.ui.theme.color.darkHomeColors
import com.zalrilio.android.companies.home.ui.theme.color.lightHomeColors
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Content read outside HomeTheme falls back to the light palettes given here.
 */
private val LocalHomeColor = staticCompositionLocalOf { lightHomeColors() }
private val LocalColors = staticCompositionLocalOf { lightColors() }


@Composable
internal fun HomeTheme(
    content: @Composable () -> Unit,
) {
    // Both locals check the same system setting, so the home and core palettes always switch
    // together.
    CompositionLocalProvider(
        LocalHomeColor provides if (!isSystemInDarkTheme()) lightHomeColors() else darkHomeColors(),
        LocalColors provides if (!isSystemInDarkTheme()) lightColors() else darkColors(),

        ) {
        // Gives content a default normal-weight text style sized by 12.textSdp.
        ProvideTextStyle(
            value =
            TextStyle(
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
            ),
            content = content,
        )
    }
}
