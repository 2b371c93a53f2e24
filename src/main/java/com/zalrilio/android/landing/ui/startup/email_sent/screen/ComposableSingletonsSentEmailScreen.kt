package com.zalrilio.android.landing.ui.startup.email_sent.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.landing.R

// Content of the text button shown on the sent email screen.
internal val sentEmailTextButtonContent: @Composable RowScope.() -> Unit = {
    val stringLandingCopyright = stringResource(id = R.string.copyrightLabel)
    Text(
        text = stringLandingCopyright,
        color = colorResource(id = CoreUiR.color.textButtonColor),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
