package com.zalrilio.loan.error.maxedout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.coreui.view.compose.getDefaultFontFamily
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.loan.R

/**
 * Both labels share size, weight and font family so the two buttons look alike. Only the string
 * differs. The RowScope receiver lets them fill a button's content slot.
 */
internal val primaryLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.loan_maxed_out_primary_button),
        fontSize = getTextSdp(14),
        fontWeight = FontWeight.b.g(),
        fontFamily = getDefaultFontFamily()
    )
}

internal val secondaryLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.loan_maxed_out_secondary_button),
        fontSize = getTextSdp(14),
        fontWeight = FontWeight.b.g(),
        fontFamily = getDefaultFontFamily()
    )
}
