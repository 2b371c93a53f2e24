/*
 * Gives composables read access to the two palettes that the OnBoardingTheme composable installs.
 * Each getter reads a CompositionLocal, so it can only be called during composition.
 */
package com.zalrilio.android.companies.onboarding.theme

import androidx.compose.runtime.Composable
import com.zalrilio.android.companies.core.theme.color.CompaniesBaseColors
import com.zalrilio.android.companies.onboarding.theme.color.OnBoardingColors

internal object OnBoardingTheme {
    val colors: OnBoardingColors
        @Composable
        get() = LocalOnBoardingColor.current

    val colorsBase: CompaniesBaseColors
        @Composable
        get() = LocalColors.current
}
