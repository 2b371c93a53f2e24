package com.zalrilio.android.recover_selfie.presentation.new_pin.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.coreui.R as CoreUiR

/**
 * Label shown inside the help text button.
 */
val textButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.account_select_get_help_text),
        color = colorResource(CoreUiR.color.text_button_color),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
