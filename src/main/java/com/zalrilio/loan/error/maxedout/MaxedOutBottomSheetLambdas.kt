/*
 * Provides the primary and secondary maxed-out button labels as composable RowScope lambdas, which
 * fit a button's content slot. Each renders its string resource in the default font, with normal
 * weight, at 14 textSdp.
 */
package com.zalrilio.loan.error.maxedout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R

internal val primaryLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.loan_maxed_out_primary_button),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * Styled the same as the primary label; only the string resource differs.
 */
internal val secondaryLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.loan_maxed_out_secondary_button),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}
