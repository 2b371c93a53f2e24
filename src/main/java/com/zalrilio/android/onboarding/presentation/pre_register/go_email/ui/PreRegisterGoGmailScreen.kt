/*
 * Shows the user's email address and lets them open their email app, go back, or optionally edit
 * the address. The public screen wraps a column in the onboarding toolbar and stacks private
 * pieces in order: an icon, title and subtitle, the email label, an optional edit button, a spacer
 * and the open-email button. Every click is passed to a caller-supplied lambda that defaults to a
 * no-op, so the screen keeps no state of its own.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

/**
 * Stateless entry point; the caller supplies the email text and decides whether editing is
 * offered.
 */
@Composable
fun PreRegisterGoGmailScreen(
    email: String,
    isEditEmailVisible: Boolean,
    onBackClick: () -> Unit = {},
    onOpenEmailClick: () -> Unit = {},
    onEditEmailClick: () -> Unit = {},
) {
    OnBoardingToolbar(onBackClick = onBackClick) {
        // The horizontal padding of 23.sdp applies to every child, including the bottom
        // button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = onBoardingBrush())
                .padding(horizontal = 23.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryIcon()
            Title(stringResource(OnboardingR.string.O3))
            Subtitle(
                description = stringResource(OnboardingR.string.M3),
                modifier = Modifier.padding(top = 8.sdp),
                color = R.color.K0
            )
            EmailLabel(email)
            // When false, the edit button is not composed at all, so it takes no space in the
            // column.
            if (isEditEmailVisible) EditEmailButton(onEditEmailClick)
            // With fill = false the spacer is not forced to take its whole weighted share of the
            // leftover height.
            Spacer(modifier = Modifier.weight(2.0f, fill = false))
            OpenEmailButton(onOpenEmailClick)
        }

    }
}

@Composable
private fun PrimaryIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(OnboardingR.drawable.H),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 12.sdp)
    )
}

@Composable
private fun EmailLabel(email: String) {
    // The text is kept to one line by shrinking its font between 6 and 16 textSdp. Modifier order
    // matters: the top padding of 16.sdp sits outside the rounded background, while the 20/26 sdp
    // padding sits inside it, so the background is drawn around the text plus that inner padding.
    AutoSizeText(
        text = email,
        fontSizeRange = FontSizeRange(6.textSdp, 16.textSdp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.sdp)
            .background(
                color = colorResource(
                    if (booleanResource(R.bool.a)) {
                        R.color.m
                    } else {
                        R.color.a
                    }
                ),
                shape = RoundedCornerShape(25),
            )
            .padding(horizontal = 20.sdp, vertical = 26.sdp),
        maxLines = 1,
        color = colorResource(R.color.N0),
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun EditEmailButton(onClick: () -> Unit) {
    // The button content places a padded edit icon before underlined body2 text tinted blue50.
    Button(
        onClick = onClick,
        content = {
            Image(
                painter = painterResource(R.drawable.EDIT_ICON),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 4.sdp)
            )
            Text(
                text = stringResource(com.zalrilio.android.onboarding.R.string.J3),
                style = MaterialTheme.typography.body2.copy(
                    color = colorResource(com.zalrilio.android.onboarding.R.color.blue50),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    )
}


@Composable
private fun OpenEmailButton(onClick: () -> Unit) {
    // The 13.sdp bottom padding keeps the last child of the column off the screen edge.
    StateButton(
        stringResource(com.zalrilio.android.onboarding.R.string.L3),
        modifier = Modifier.padding(bottom = 13.sdp),
        onClick = onClick,
    )
}
