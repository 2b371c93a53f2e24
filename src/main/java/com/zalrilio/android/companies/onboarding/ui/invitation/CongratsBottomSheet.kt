/*
 * Builds two Compose bottom-sheet bodies for the invitation flow: a configurable congratulations
 * sheet and a fixed rejection sheet. Both lay out a full-width column with centered children on
 * the theme background. Both are assembled from the private title, subtitle and button pieces
 * here, so text sizes, padding and colors stay consistent between them. The congrats variant also
 * shows a close icon and a caller-supplied image. The reject variant reads all of its text from
 * string resources and exposes only the button callback.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
private fun Button(title: String, onButton: () -> Unit = {}) {
    // The named onClick argument and the trailing content lambda match only the Material Button,
    // so this call resolves there and does not recurse into the private Button of the same name.
    Button(
        onClick = { onButton() },
        modifier = Modifier.fillMaxWidth().padding(20.sdp),
        shape = RoundedCornerShape(6.sdp),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 5.sdp),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
private fun IconClose(columnScope: ColumnScope, onClose: () -> Unit) {
    IconButton(
        onClick = { onClose() },
        modifier = columnScope.run { Modifier.align(Alignment.End) },
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_bottomsheet),
            contentDescription = stringResource(R.string.onboarding_acc_close_icon),
            tint = OnBoardingTheme.colorsBase.onSecondary,
        )
    }
}

@Composable
private fun SubTitle(subTitle: String) {
    Text(
        text = subTitle,
        modifier = Modifier.padding(horizontal = 20.sdp),
        color = OnBoardingTheme.colorsBase.onSecondary,
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Title(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 20.sdp),
        color = OnBoardingTheme.colorsBase.textPrimary,
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun CongratsInvitationBottomSheet(
    @DrawableRes iconRes: Int,
    title: String,
    subTitle: String? = null,
    titleButton: String,
    onClose: () -> Unit = {},
    onButton: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(color = OnBoardingTheme.colorsBase.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconClose(columnScope = this, onClose = { onClose() })
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(20.sdp))
        Title(title = title)
        Spacer(modifier = Modifier.height(20.sdp))
        // When subTitle is null, only the subtitle text is dropped; both spacers remain, so the
        // gap from title to button is 20 + 15 = 35.sdp.
        if (subTitle != null) SubTitle(subTitle = subTitle)
        Spacer(modifier = Modifier.height(15.sdp))
        Button(title = titleButton, onButton = onButton)
    }
}

@Composable
fun RejectInvitationBottomSheet(
    onButton: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(color = OnBoardingTheme.colorsBase.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There is no close icon here, so the button callback is the only action this content
        // offers.
        Spacer(modifier = Modifier.height(20.sdp))
        Title(title = stringResource(R.string.company_registration_invitation_code_reject_dialog_title))
        Spacer(modifier = Modifier.height(20.sdp))
        SubTitle(subTitle = stringResource(R.string.company_registration_invitation_code_reject_dialog_message))
        Spacer(modifier = Modifier.height(15.sdp))
        Button(
            title = stringResource(R.string.company_registration_invitation_code_reject_dialog_positive_button),
            onButton = onButton,
        )
    }
}
