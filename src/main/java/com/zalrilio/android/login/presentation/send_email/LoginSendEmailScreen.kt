/*
 * Lays out the send-email confirmation. An icon, title and subtitle sit at the top, followed by
 * the address when one is given, with the open-email button pinned near the bottom. Both clicks
 * come in as lambdas, and every parameter has a default, so the screen can be called with no
 * arguments.
 */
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
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.login.R
import com.zalrilio.android.login.util.LoginButton
import com.zalrilio.android.login.util.LoginPrimaryIcon
import com.zalrilio.android.login.util.LoginSubtitle
import com.zalrilio.android.login.util.LoginTitle
import com.zalrilio.android.login.util.LoginToolbar

@Composable
fun LoginSendEmailScreen(
    email: String? = null,
    onOpenEmailClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    LoginToolbar(onBackClick = onBackClick) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoginPrimaryIcon(R.drawable.send_email_icon)
            LoginTitle(stringResource(R.string.login_send_email_title))
            LoginSubtitle(stringResource(R.string.login_send_email_subtitle))
            // With a null email this row is left out, and the button does not move, because the
            // spacer below takes whatever height remains.
            email?.let {
                EmailText(it)
            }
            // Weight 1 makes this spacer fill all free height in the column, which pushes the
            // button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            LoginButton(stringResource(R.string.login_send_email_button), onClick = onOpenEmailClick)
            // Padding of 6.sdp on each side of an empty spacer gives about 12.sdp of height below
            // the button.
            Spacer(modifier = Modifier.padding(6.sdp))
        }
    }
}

@Composable
private fun EmailText(email: String) {
    // Single-line text whose font size is bounded between 8 and 16 textSdp, so a long address can
    // be drawn smaller instead of wrapping.
    AutoSizeText(
        text = email,
        fontSizeRange = FontSizeRange(8.textSdp, 16.textSdp),
        maxLines = 1,
        modifier = Modifier.padding(
            horizontal = 18.sdp,
            vertical = 12.sdp
        ),
        color = colorResource(id = color.email_text),
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
    )
}
