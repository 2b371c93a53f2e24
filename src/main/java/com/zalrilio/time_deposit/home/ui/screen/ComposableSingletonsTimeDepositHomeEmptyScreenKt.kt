package com.zalrilio.time_deposit.home.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.getDefaultFontFamily
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.time_deposit.R

// Label shown inside the empty screen's button
@JvmField
internal val emptyScreenButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.time_deposit_home_empty_button),
        modifier = Modifier.padding(horizontal = getSdp(22), vertical = getSdp(2)),
        color = colorResource(CoreUiR.color.button_text),
        fontSize = getTextSdp(11),
        fontWeight = FontWeight.Normal,
        fontFamily = getDefaultFontFamily(),
    )
}

/**
 * Public getter over the internal field. Every read returns the same stored lambda, so callers
 * never get a fresh lambda instance per access.
 */
val buttonContentLambda: @Composable RowScope.() -> Unit
    get() {
        return emptyScreenButtonContent
    }
