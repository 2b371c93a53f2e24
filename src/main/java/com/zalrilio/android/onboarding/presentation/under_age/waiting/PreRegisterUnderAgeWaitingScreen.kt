/*
 * Draws a static screen for the under-age flow: an icon, a title, a description, a highlighted
 * waiting label, a footer note and a share button, stacked in one vertical column. The only input
 * is onShareClick, which is passed unchanged to the share button. The screen holds no state. Two
 * weighted spacers centre the text block in the height above the button and keep the button at the
 * bottom.
 */
package com.zalrilio.android.onboarding.presentation.under_age.waiting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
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

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

/**
 * onShareClick defaults to a no-op, so a caller that passes nothing gets a button that does
 * nothing when tapped.
 */
@Composable
fun PreRegisterUnderAgeWaitingScreen(
    onShareClick: () -> Unit = {},
) {
    // The horizontal 23.sdp padding applies to every child, including the share button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = onBoardingBrush())
            .padding(horizontal = 23.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both spacers have weight 1f, so they split the leftover height equally. One sits above
        // the icon and one sits between the footer and the button. This centres the content block
        // in the space above the button.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryIcon()
        Spacer(modifier = Modifier.size(16.sdp))
        Title()
        Spacer(modifier = Modifier.size(10.sdp))
        Description()
        Spacer(modifier = Modifier.size(50.sdp))
        WaitingLabel()
        Spacer(modifier = Modifier.size(10.sdp))
        LabelFooter()
        Spacer(modifier = Modifier.weight(1f))
        ShareButton(onClick = onShareClick)
    }
}

/**
 * The Box is only as tall as the 70.sdp image, so BottomCenter only centres the icon horizontally.
 * A null contentDescription makes accessibility services treat the image as decorative.
 */
@Composable
private fun PrimaryIcon() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_under_age_waiting),
            contentDescription = null,
            modifier = Modifier.size(70.sdp),
        )
    }
}

@Composable
private fun Title() {
    // This resolves to the imported Title and not to this private one. The private Title takes no
    // parameters, so it cannot accept title and modifier.
    Title(
        title = stringResource(R.string.under_age_waiting_title),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(R.string.under_age_waiting_description),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(CoreUiR.color.body_text),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun WaitingLabel() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // wrapContentSize keeps the rounded background only as wide as the text. Because
        // background comes before padding, the padding lies inside the coloured shape.
        Text(
            text = stringResource(R.string.under_age_waiting_label),
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = colorResource(CoreUiR.color.waiting_label_background),
                    shape = RoundedCornerShape(12.sdp)
                )
                .padding(horizontal = 14.sdp, vertical = 12.sdp),
            color = colorResource(CoreUiR.color.waiting_label_text),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun LabelFooter() {
    // Without fillMaxWidth, this Text is only as wide as its content. The column's
    // CenterHorizontally alignment places it in the middle, and TextAlign.Center centres its
    // wrapped lines.
    Text(
        text = stringResource(R.string.under_age_waiting_footer),
        color = colorResource(CoreUiR.color.body_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ShareButton(
    onClick: () -> Unit
) {
    // The bottom padding keeps a 13.sdp gap between the button and the screen's bottom edge.
    StateButton(
        buttonTitle = stringResource(R.string.under_age_waiting_share),
        modifier = Modifier.padding(bottom = 13.sdp),
        onClick = onClick,
    )
}
