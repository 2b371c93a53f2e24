/*
 * Renders a full-screen page that blocks back navigation and offers a button for sharing the
 * sponsor link. The public composable only installs the back blocker and hands the link to the
 * private content, which stacks the icon, title, description, label and footer in a centered
 * column with the share button below them. Two weighted spacers split the leftover height, which
 * places the group in the middle and the button at the bottom. The click path passes the
 * composition's Context and the unchanged link to shareSponsorLink.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.waiting.screen

import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.screen.shareSponsorLink
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.onboarding.R

@Composable
fun UnderAgeWaitingScreen(
    sponsorLink: String,
) {
    // The empty lambda consumes every system back press while this screen is in composition, so
    // the user cannot leave by going back; removing it restores the default back behavior.
    BackHandler {
        // Prevent user from going back in this state
    }

    UnderAgeWaitingContent(
        sponsorLink = sponsorLink,
    )
}

@Composable
private fun UnderAgeWaitingContent(
    sponsorLink: String,
) {
    // The Context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = CoreUiR.color.a))
            .padding(horizontal = 23.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one before the button both weigh 1f, so they take equal shares of
        // the free height; the group sits centered in the space above the button, which is pushed
        // to the bottom.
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
        ShareButton(onClick = { shareSponsorLink(context, sponsorLink) })

    }
}

@Composable
private fun PrimaryIcon() {
    // The Box fills the width so the 70.sdp image is centered horizontally; the Box takes its
    // height from the image, so bottom alignment changes nothing vertically.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Image(
            painter = painterResource(id = R.drawable.s),
            contentDescription = null,
            modifier = Modifier.size(70.sdp),
        )
    }
}

@Composable
private fun Title() {
    // The name is fully qualified because this private Title shadows the imported one; an
    // unqualified call would recurse into itself.
    com.zalrilio.android.coreui.view.compose.Title(
        title = stringResource(id = R.string.n4),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(id = R.string.j4),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = CoreUiR.color.K0),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun WaitingLabel() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The background comes before the padding, so the rounded fill covers the 14 by 12 sdp
        // inset around the text; swapping the two would shrink the fill to the bare text bounds.
        Text(
            text = stringResource(id = R.string.l4),
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = colorResource(id = CoreUiR.color.k0),
                    shape = RoundedCornerShape(12.sdp),
                )
                .padding(horizontal = 14.sdp, vertical = 12.sdp),
            color = colorResource(id = CoreUiR.color.j0),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun LabelFooter() {
    // Unlike Description, this text has no fillMaxWidth; the column's CenterHorizontally centers
    // the block, and TextAlign.Center centers any wrapped lines.
    Text(
        text = stringResource(id = R.string.k4),
        color = colorResource(id = CoreUiR.color.K0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ShareButton(
    onClick: () -> Unit,
) {
    // The 13.sdp bottom padding keeps the button off the bottom edge; its side inset comes from
    // the column's 23.sdp horizontal padding.
    StateButton(
        buttonTitle = stringResource(id = R.string.m4),
        modifier = Modifier.padding(bottom = 13.sdp),
        onClick = onClick,
    )
}
