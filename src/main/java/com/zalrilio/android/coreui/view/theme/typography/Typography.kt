package com.zalrilio.android.coreui.view.theme.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R

/**
 * Font family of the app in its regular, medium, bold and semi-bold weights.
 */
private val fontFamily = FontFamily(
    Font(R.font.font_regular),
    Font(R.font.font_medium, FontWeight.Medium),
    Font(R.font.font_bold, FontWeight.Bold),
    Font(R.font.font_semibold, FontWeight.SemiBold)
)
/**
 * Typography by which the BruMaterialTheme can be created
 */
private val typography: Typography = Typography(defaultFontFamily = fontFamily)

/**
 * Only defaultFontFamily is set, so every style keeps Material's default sizes; Font without a
 * weight is Normal, so Normal-weight styles use font_regular.
 */
fun getTypography(): Typography = typography
