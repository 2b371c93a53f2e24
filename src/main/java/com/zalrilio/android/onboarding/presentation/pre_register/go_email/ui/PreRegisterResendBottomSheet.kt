/*
 * Builds the body of a Compose bottom sheet that shows the address a confirmation mail went to and
 * lets the user edit that address, resend the mail or accept. PreRegisterResendContent stacks a
 * header, the email, an edit button, a divider, two information rows and a footer row of buttons.
 * Each child is its own composable that reads only string, color and drawable resources and hands
 * clicks to lambdas passed down from the caller. No state lives here: the caller owns the enabled
 * flag and decides what each callback does.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.onboarding.R.drawable
import com.zalrilio.android.onboarding.R.string

/**
 * enabled defaults to false, so the resend button stays disabled unless the caller passes true.
 * Every callback defaults to a no-op, so a preview or a caller that omits one gets buttons that do
 * nothing.
 */
@Composable
fun PreRegisterResendContent(
    email: String,
    enabled: Boolean = false,
    onAcceptClick: () -> Unit = {},
    onResendClick: (String) -> Unit = {},
    onEditEmail: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(
            horizontal = 24.sdp,
            vertical = 18.sdp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderText()
        EmailText(email)
        EditEmailTextButton(onEditEmail)
        // The divider height is given in dp, while the spacing around it uses sdp.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = colorResource(color.divider)
        )
        // This adds 14 sdp of space before the first information row. Each row also carries its
        // own 6 sdp of vertical padding.
        Spacer(modifier = Modifier.height(14.sdp))
        InformationRow(stringResource(string.resend_email_info_first))
        InformationRow(stringResource(string.resend_email_info_second))
        // email is passed down so the resend callback receives the same address that EmailText
        // shows.
        FooterButtons(enabled, email, onResendClick, onAcceptClick)
    }
}

@Composable
fun HeaderText() {
    Text(
        text = stringResource(string.resend_email_header), modifier = Modifier
            .fillMaxWidth(), color = colorResource(
            id = color.primary_text
        ), fontSize = 14.textSdp, fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily, textAlign = TextAlign.Center
    )
}

@Composable
fun EmailText(email: String) {
    Text(
        text = email, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.sdp), color = colorResource(
            id = color.email_text
        ), fontSize = 16.textSdp, fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily, textAlign = TextAlign.Center
    )
}

@Composable
fun FooterButtons(
    enabled: Boolean,
    email: String,
    onResendClick: (String) -> Unit,
    onAcceptClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.sdp)
    ) {
        // Both buttons take weight(1f), so they split the row width evenly. The end padding here
        // and the start padding on the accept button give a 20 sdp gap between them. The lambda
        // wraps onResendClick so it is called with the email from this composition.
        StateButton(
            stringResource(string.resend_email_button), modifier = Modifier
                .weight(1f)
                .padding(end = 10.sdp), enabled = enabled, primary = false, onClick = {
                onResendClick(email)
            }
        )
        // The enabled flag is not passed to the accept button, so it does not depend on the resend
        // state.
        StateButton(
            stringResource(string.resend_email_accept), modifier = Modifier
                .weight(1f)
                .padding(start = 10.sdp), primary = true,
            onClick = onAcceptClick
        )
    }
}

@Composable
fun EditEmailTextButton(onEditEmail: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.sdp),
        contentAlignment = Alignment.Center
    ) {
        // The Box centers this Button horizontally, because the Text inside only wraps its own
        // width and height.
        Button(onClick = onEditEmail) {
            Text(
                text = stringResource(string.resend_email_edit), modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(), color = colorResource(
                    id = color.email_text
                ), fontSize = 14.textSdp, fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily, textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun InformationRow(description: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon takes the same primary_text tint as the description next to it.
        Icon(painter = painterResource(drawable.ic_info), "", tint = colorResource(color.primary_text))
        Text(
            text = description, modifier = Modifier.padding(start = 10.sdp),
            color = colorResource(id = color.primary_text), fontSize = 12.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily, textAlign = TextAlign.Start
        )
    }
}
