/*
 * Shows an under-age warning screen with two choices, requesting authorization or cancelling, and
 * shares a sponsor link once the view model reports the waiting state. UnderAgeWarningScreen
 * connects the stateless UnderAgeWarningContent to UnderAgeWarningViewModel. The request button
 * passes the screen's sponsorLink to storeSponsorLink, while the cancel button and the toolbar
 * close action both call onBackPress. When the view model emits UnderAgeEvent.Waiting, the screen
 * first navigates with the event's link and then opens a share chooser through shareSponsorLink.
 * The small private composables each draw one fixed element from resources.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.screen

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.mediamodule.R
import com.zalrilio.android.onboarding.R.drawable
import com.zalrilio.android.onboarding.R.string
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.state.UnderAgeEvent
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel.UnderAgeWarningViewModel

/**
 * The image is decorative: a null contentDescription makes accessibility services skip it.
 */
@Composable
private fun PrimaryIcon() {
    Image(
        painter = painterResource(id = drawable.s),
        contentDescription = null,
        modifier = Modifier.padding(
            bottom = 12.sdp
        )
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(string.p4),
        modifier = Modifier.padding(
            top = 8.sdp
        ),
        color = colorResource(color.K0),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * The background is applied before the padding, so the rounded shape fills the padded area.
 * RoundedCornerShape(25) rounds each corner by 25 percent of the shorter side, and maxLines = 1
 * truncates longer text instead of wrapping it.
 */
@Composable
private fun EasyLabel() {
    Text(
        text = stringResource(string.r4),
        modifier = Modifier
            .background(
                color = colorResource(color.k0),
                shape = RoundedCornerShape(25)
            ).padding(
                horizontal = 16.sdp,
                vertical = 12.sdp
            ),
        color = colorResource(color.j0),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

@Composable
private fun LabelFooter() {
    Text(
        text = stringResource(string.q4),
        modifier = Modifier.padding(
            top = 6.sdp
        ),
        color = colorResource(color.K0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun RequestAuthorizationButton(onClick: () -> Unit) {
    StateButton(
        buttonTitle = stringResource(string.s4),
        modifier = Modifier.padding(bottom = 6.sdp),
        onClick = onClick
    )
}

@Composable
private fun CancelButton(onClick: () -> Unit) {
    StateButton(
        buttonTitle = stringResource(string.o4),
        modifier = Modifier.padding(bottom = 13.sdp),
        primary = false,
        onClick = onClick
    )
}

/**
 * Both handlers default to empty lambdas, so the content can be rendered with no callbacks and its
 * buttons then do nothing.
 */
@Composable
private fun UnderAgeWarningContent(
    onRequestAuthorization: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // The toolbar's close action and CancelButton share onCancel, so both exits act the same way.
    CloseGrayToolbar(onClick = onCancel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(color.a))
                .padding(horizontal = 23.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryIcon()
            Title(
                stringResource(string.t4)
            )
            Description()
            // This spacer and the one after LabelFooter both use weight 1f, so they split the
            // column's leftover height equally. With 200 units spare, each gets 100, which centres
            // the label block between the description and the buttons.
            Spacer(modifier = Modifier.weight(1f))
            EasyLabel()
            LabelFooter()
            Spacer(modifier = Modifier.weight(1f))
            RequestAuthorizationButton(onClick = onRequestAuthorization)
            CancelButton(onClick = onCancel)
        }
    }
}

@Composable
fun UnderAgeWarningScreen(
    viewModel: UnderAgeWarningViewModel,
    sponsorLink: String,
    goToWaiting: (phoneNumber: String) -> Unit,
    onBackPress: () -> Unit
) {
    val context = LocalContext.current
    // Only Waiting events are handled and any other event is ignored. Navigation runs before the
    // share chooser opens, and both use the link carried by the event rather than the sponsorLink
    // parameter.
    viewModel.events.collectEvents { event ->
        if (event is UnderAgeEvent.Waiting) {
            goToWaiting.invoke(event.sponsorLink)
            shareSponsorLink(context, event.sponsorLink)
        }
    }
    // The request button only stores the link. Navigation and sharing happen later, when the view
    // model emits Waiting.
    UnderAgeWarningContent(
        onRequestAuthorization = {
            viewModel.storeSponsorLink(sponsorLink)
        },
        onCancel = onBackPress
    )
}

/**
 * Builds an ACTION_SEND intent of type text/plain. The subject comes from a string resource, and
 * the body is another resource formatted with sponsorLink as its argument. Wrapping the intent in
 * createChooser makes the system show an app picker on every call instead of reusing a default
 * sharing app.
 */
fun shareSponsorLink(context: Context, sponsorLink: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.b))
    intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.a_onboarding, sponsorLink))
    context.startActivity(
        Intent.createChooser(intent, context.getString(com.zalrilio.android.core.R.string.h1))
    )
}
