/*
 * Sets the system status bar to the given color, with dark icons in a light system theme and light
 * icons in a dark one.
 */
package com.zalrilio.android.coreui.view.compose.statusbar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun StatusBarColor(color: Color) {
    val systemUiController = rememberSystemUiController()
    val darkTheme = isSystemInDarkTheme()

    // This runs after every successful recomposition, so the bar follows a new color or a theme
    // change.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = !darkTheme
        )
    }
}
