/*
 * Gives onboarding screens their look: a Material theme with light or dark colours, typography and
 * a custom ripple, plus a toolbar, a gradient brush and status-bar styling. The theme follows the
 * system dark setting unless a caller passes darkTheme. The toolbar, brush and status bar decide
 * light or dark from the is_dark_mode boolean resource instead. setSystemBarStyle runs on an
 * Activity outside composition, while the rest must be called from composables.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.onboarding.presentation.common.theme

import android.app.Activity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.color.getDarkColors
import com.zalrilio.android.onboarding.presentation.common.theme.color.getLightColors
import com.zalrilio.android.onboarding.presentation.common.theme.ripple.OnBoardingRipple
import com.zalrilio.android.onboarding.presentation.common.theme.typography.getTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OBMaterialTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Passing darkTheme explicitly overrides the system setting for every screen wrapped in this
    // theme.
    MaterialTheme(
        colors = if (darkTheme) getDarkColors() else getLightColors(),
        typography = getTypography(),
        content = {
            CompositionLocalProvider(
                LocalUseFallbackRippleImplementation provides true,
                LocalRippleTheme provides OnBoardingRipple
            ) {
                content()
            }
        }
    )
}

@Composable
fun OnBoardingToolbar(
    onBackClick: (() -> Unit),
    content: @Composable (PaddingValues) -> Unit
) {
    // The value comes from resources, so it follows configuration qualifiers rather than
    // OBMaterialTheme's darkTheme.
    val isDarkMode = booleanResource(CoreUiR.bool.is_dark_mode)
    // FillBounds stretches the toolbar drawable to the toolbar's full size, ignoring its aspect
    // ratio.
    BaseToolbar(
        backgroundColorRes = if (isDarkMode) CoreUiR.color.background_dark else CoreUiR.color.background_light,
        modifier = Modifier.paint(painterResource(R.drawable.toolbar_background), contentScale = ContentScale.FillBounds),
        onNavigationClick = onBackClick,
        content = content
    )
}

@Composable
fun onBoardingBrush(): Brush {
    // The gradient runs from the current mode's background to the dark background, so in dark mode
    // both stops are equal and the brush is a flat colour.
    val colors = listOf(
        colorResource(id = if (booleanResource(CoreUiR.bool.is_dark_mode)) CoreUiR.color.background_dark else CoreUiR.color.background_light),
        colorResource(id = CoreUiR.color.background_dark)
    )
    return Brush.horizontalGradient(
        colors = colors
    )
}

fun Activity.setSystemBarStyle() {
    val isDarkMode = resources.getBoolean(CoreUiR.bool.is_dark_mode)
    // The second argument is the inverse of dark mode: true in light mode and false in dark mode.
    setStatusBarColorResource(if (isDarkMode) CoreUiR.color.background_dark else CoreUiR.color.background_light, isDarkMode.not())
}
