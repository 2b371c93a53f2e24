/*
 * Builds one Material Typography whose styles all fall back to a shared font family of four font
 * resources, exposed through getTypography.
 */
package com.zalrilio.android.onboarding.presentation.common.theme.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * A Font given no weight defaults to FontWeight.Normal. Both the regular and normal resources are
 * therefore registered at the same Normal weight.
 */
private val fontFamily = FontFamily(
    Font(com.zalrilio.android.coreui.R.font.regular),
    Font(com.zalrilio.android.coreui.R.font.medium, weight = FontWeight.Medium),
    Font(com.zalrilio.android.coreui.R.font.bold, weight = FontWeight.Bold),
    Font(com.zalrilio.android.coreui.R.font.normal, weight = FontWeight.Normal)
)

private val typography = Typography(
    defaultFontFamily = fontFamily
)

internal fun getTypography() = typography
