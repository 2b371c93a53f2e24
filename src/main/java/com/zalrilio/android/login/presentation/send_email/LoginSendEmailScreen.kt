package com.zalrilio.android.login.presentation.send_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.autoSizeText
import com.zalrilio.android.coreui.view.compose.getDefaultFontFamily
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.android.login.R
import com.zalrilio.android.login.util.loginButton
import com.zalrilio.android.login.util.loginPrimaryIcon
import com.zalrilio.android.login.util.loginSubtitle
import com.zalrilio.android.login.util.loginTitle
import com.zalrilio.android.login.util.loginToolbar

/**
 * Every parameter has a default, so the screen can be called with no arguments and both callbacks
 * then do nothing.
 */
@Composable
fun LoginSendEmailScreen(
    email: String? = null,
    onOpenEmailClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    loginToolbar(onBackClick = onBackClick) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            loginPrimaryIcon(R.drawable.send_email_icon)
            loginTitle(stringResource(R.string.login_send_email_title))
            loginSubtitle(stringResource(R.string.login_send_email_subtitle))
            // Only a null email hides this row; an empty string is still laid out.
            email?.let {
                EmailText(it)
            }
            // The weighted spacer takes all leftover height, keeping the button at the bottom of
            // the column.
            Spacer(modifier = Modifier.weight(1f))
            loginButton(stringResource(R.string.login_send_email_button), onClick = onOpenEmailClick)
            // Padding on an empty Spacer sets its size: 6 sdp on each side gives a 12 sdp gap
            // below the button.
            Spacer(modifier = Modifier.padding(getSdp(6)))
        }
    }
}

@Composable
private fun EmailText(email: String) {
    // Kept to one line, with the font size bounded between 8 and 16 text-sdp so long addresses fit
    // the width.
    autoSizeText(
        text = email,
        fontSizeRange = FontSizeRange(getTextSdp(8), getTextSdp(16)),
        maxLines = 1,
        modifier = Modifier.padding(
            horizontal = getSdp(18),
            vertical = getSdp(12)
        ),
        color = colorResource(id = color.email_text),
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.b.e(),
        fontFamily = getDefaultFontFamily(),
    )
}
