/*
 * Builds the under-age warning screen of onboarding in Compose: one public screen stacks private
 * pieces in a full-size column under the onboarding toolbar. Content runs top to bottom: an icon,
 * the title, a description, a highlighted label with a footer line, and two buttons. Each callback
 * goes straight to one control, so the screen holds no state of its own and needs no call order.
 */
package com.zalrilio.android.onboarding.presentation.under_age.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.R as OnboardingR

/**
 * Every callback defaults to an empty lambda, so a caller can leave any of them out and that
 * control then does nothing on tap.
 */
@Composable
internal fun PreRegisterUnderAgeWarningScreen(
    onBack: () -> Unit = {},
    onRequestAuthorization: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // onBack goes to the toolbar, and the column below is passed in as the toolbar's content.
    OnBoardingToolbar(onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(onBoardingBrush())
                .padding(horizontal = 23.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryIcon()
            Title(stringResource(OnboardingR.string.t4))
            Description()
            // This spacer and the one below it have equal weight, so they split the spare height
            // evenly and the label sits midway between the description and the buttons. Without
            // them, Arrangement.Top would pack everything at the top. Weight only has room to
            // share because the column fills the screen.
            Spacer(modifier = Modifier.weight(1f))
            EasyLabel()
            LabelFooter()
            Spacer(modifier = Modifier.weight(1f))
            RequestAuthorizationButton(onRequestAuthorization)
            CancelButton(onCancel)
        }
    }
}

@Composable
private fun PrimaryIcon() {
    // A null contentDescription makes screen readers skip the image.
    Image(
        painter = painterResource(id = OnboardingR.drawable.s),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 12.sdp)
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(id = OnboardingR.string.p4),
        modifier = Modifier.padding(top = 8.sdp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.K0),
        fontSize = 13.ssp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun EasyLabel() {
    // The background comes before the padding, so the rounded fill also covers the 16 by 12
    // padding around the text. maxLines = 1 cuts longer text to a single line.
    Text(
        text = stringResource(id = OnboardingR.string.r4),
        modifier = Modifier
            .background(
                color = colorResource(id = com.zalrilio.android.coreui.R.color.k0),
                // corner radius given as a percentage of the size
                shape = RoundedCornerShape(25)
            )
            .padding(horizontal = 16.sdp, vertical = 12.sdp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.j0),
        fontSize = 15.ssp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

@Composable
private fun LabelFooter() {
    Text(
        text = stringResource(id = OnboardingR.string.q4),
        modifier = Modifier.padding(top = 6.sdp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.K0),
        fontSize = 12.ssp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun RequestAuthorizationButton(onClick: () -> Unit) {
    StateButton(
        buttonTitle = stringResource(id = OnboardingR.string.s4),
        modifier = Modifier.padding(bottom = 6.sdp),
        onClick = onClick
    )
}

@Composable
private fun CancelButton(onClick: () -> Unit) {
    // Apart from the title and padding, primary = false is the only thing that sets this button
    // apart from RequestAuthorizationButton.
    StateButton(
        buttonTitle = stringResource(id = OnboardingR.string.o4),
        modifier = Modifier.padding(bottom = 13.sdp),
        primary = false,
        onClick = onClick
    )
}
