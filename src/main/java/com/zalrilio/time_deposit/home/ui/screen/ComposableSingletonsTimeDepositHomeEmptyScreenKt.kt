/*
 * Keeps the empty screen's button label as one stored composable lambda and hands it out through a
 * getter. The lambda has a RowScope receiver, so it can only run as content where a RowScope is
 * supplied. Each time it composes, it reads the label text and text color from resources.
 */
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
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.R

// Label shown inside the empty screen's button
@JvmField
internal val emptyScreenButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.time_deposit_home_empty_button),
        modifier = Modifier.padding(horizontal = 22.sdp, vertical = 2.sdp),
        color = colorResource(CoreUiR.color.button_text),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}

/**
 * Returns the same stored instance on every read instead of building a new lambda, so callers
 * passing it as content get an identical reference each time.
 */
val buttonContentLambda: @Composable RowScope.() -> Unit
    get() {
        return emptyScreenButtonContent
    }
