/*
 * Renders a full-screen, scrollable page telling the user that an invitation from a named company
 * is invalid, drawn over a vertical gradient. InvitationInvalidScreen is the only public entry
 * point. It stacks a toolbar, the round company logo from ImageCompany, two texts, the
 * alert-tinted banner from InvalidInvitationMessage and a back button. The caller's onBackPressed
 * is the one way out: the system back gesture, the toolbar and the button all call it. All sizes
 * go through the sdp and textSdp extensions.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationToolbar
import com.zalrilio.android.coreui.R as coreui
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Loads the logo URL with Coil, cropped into a circle, and shows a flat theme-background colour
 * while it loads. The null content description marks it as decorative. Padding comes before size,
 * so the 20sdp side margins sit outside the 80sdp circle: the slot is 120sdp wide and the clip
 * covers only the 80sdp image.
 */
@Composable
private fun ImageCompany(companyLogoUrl: String) {
    AsyncImage(
        model = companyLogoUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 20.sdp)
            .size(80.sdp)
            .clip(CircleShape),
        placeholder = ColorPainter(OnBoardingTheme.colorsBase.background),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Banner whose modifier order matters: first a 20sdp side margin, then the rounded tinted fill,
 * then 10sdp of inner padding. The fill is therefore inset from the screen edges, and the icon and
 * text sit 10sdp inside it. The alert colour is used at 20% alpha for the fill and at full alpha
 * for the icon and text.
 */
@Composable
private fun InvalidInvitationMessage() {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.sdp)
            .background(
                color = colorResource(id = coreui.color.alert).copy(alpha = 0.2f),
                shape = RoundedCornerShape(8.sdp),
            )
            .padding(10.sdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint recolours the drawable to the alert colour, whatever colours the drawable
        // itself has.
        Image(
            painter = painterResource(id = R.drawable.ic_invitation_invalid),
            contentDescription = null,
            modifier = Modifier.size(16.sdp),
            colorFilter = ColorFilter.tint(colorResource(id = coreui.color.alert)),
        )
        Spacer(modifier = Modifier.width(10.sdp))
        Text(
            text = stringResource(id = R.string.invitation_invalid_message),
            color = colorResource(
                id = coreui.color.alert,
            ),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun InvitationInvalidScreen(
    companyName: String,
    companyLogoUrl: String,
    onBackPressed: () -> Unit,
) {
    // While this screen is in composition, the system back action goes to the caller instead of
    // the default back handling.
    BackHandler { onBackPressed() }
    Box(
        Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = coreui.color.gradient_start),
                        colorResource(
                            id = coreui.color.gradient_end,
                        ),
                    ),
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Vertical scrolling keeps every element reachable when the texts and banner are taller
        // than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is formatted with companyName, and the toolbar's back action is the same
            // onBackPressed callback.
            InvitationToolbar(
                stringResource(id = R.string.invitation_toolbar_title, companyName),
                onBackPressed,
                Modifier.padding(start = 6.sdp, top = 5.sdp, end = 6.sdp),
            )
            Spacer(Modifier.height(30.sdp))
            ImageCompany(companyLogoUrl = companyLogoUrl)
            Spacer(modifier = Modifier.height(16.sdp))
            Text(
                text = stringResource(id = R.string.invitation_invalid_label),
                color = colorResource(
                    id = coreui.color.text_secondary,
                ),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.sdp))
            // An 18sp-scaled font with a 22sp-scaled line height keeps wrapped company names
            // evenly spaced, and the 20sdp side padding keeps the text clear of the screen edges.
            Text(
                text = stringResource(id = R.string.invitation_invalid_title, companyName),
                modifier = Modifier.padding(horizontal = 20.sdp),
                color = colorResource(
                    id = coreui.color.text_primary,
                ),
                fontSize = 18.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 22.textSdp,
            )
            Spacer(modifier = Modifier.height(32.sdp))
            InvalidInvitationMessage()
            Spacer(modifier = Modifier.weight(1f))
            // The trailing lambda is the button's click action, so it leaves the screen the same
            // way as the system back action.
            StateButton(
                stringResource(id = R.string.invitation_invalid_back),
                modifier = Modifier.padding(horizontal = 20.sdp),
            ) { onBackPressed() }
            // Keeps a 20sdp gap between the button and the bottom of the content.
            Spacer(modifier = Modifier.height(20.sdp))
        }
    }
}
