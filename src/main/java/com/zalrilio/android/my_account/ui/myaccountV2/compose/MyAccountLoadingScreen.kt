/*
 * Draws three account-switching states: a loading card, a splash dialog and an empty card. In the
 * loading card, a progress ring sits behind the user's avatar and fills over and over. The ring is
 * driven by a remembered float target that starts at 0. After the first composition, a launched
 * effect sets it to 1, and animateFloatAsState then repeats the 0-to-1 tween forever. The splash
 * dialog shows the avatar above the name in a pill, and the empty card uses the loading card's
 * outer frame.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.my_account.R.string
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp

/**
 * The avatar string is passed straight to Coil as the image model, and the name is the only
 * parameter.
 */
@Composable
internal fun MyAccountLoadingScreen(avatar: String) {

    // Padding is applied before clip, so the 14 sdp rounding clips the card itself, not the outer
    // margin; the card shape repeats the same radius so its background and elevation match.
    Card(
        modifier = Modifier
            .padding(
                start = 10.sdp,
                end = 10.sdp,
                bottom = 20.sdp,
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.sdp)),
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = color.card_background),
        content = {
            Column(
                modifier = Modifier.padding(vertical = 20.sdp, horizontal = 5.sdp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // Box centres both children and draws later ones on top, so the 90 sdp avatar sits
                // over the middle of the 100 sdp ring. The ring's 5 sdp stroke stays visible
                // around it.
                Box(contentAlignment = Alignment.Center) {
                    // remember keeps the target across recompositions; starting at 0 means the
                    // first frame shows an empty ring.
                    val state = remember { mutableFloatStateOf(0f) }

                    // Once the target becomes 1, each cycle runs 3000 ms from 0 to 1 and then
                    // jumps back to 0 because of Restart. tween's default easing is not linear, so
                    // the ring is not exactly half full at 1500 ms.
                    val stateProgress = animateFloatAsState(
                        targetValue = state.floatValue,
                        animationSpec = infiniteRepeatable(
                            tween(3000),
                            RepeatMode.Restart,
                        ),
                        visibilityThreshold = 0.001f,
                        label = "",
                    ).value

                    // Passing progress makes this the determinate indicator, so the arc length
                    // follows stateProgress rather than spinning on its own.
                    CircularProgressIndicator(
                        progress = stateProgress,
                        modifier = Modifier.size(100.sdp),
                        color = colorResource(id = color.progress_indicator),
                        strokeWidth = 5.sdp,
                        trackColor = colorResource(id = color.progress_track),
                        strokeCap = StrokeCap.Round,
                    )

                    // A null content description marks the avatar as decorative for accessibility
                    // services.
                    AsyncImage(
                        model = avatar,
                        contentDescription = null,
                        modifier =
                        Modifier
                            .size(90.sdp)
                            .padding(1.sdp)
                            .clip(CircleShape),
                    )

                    // Setting the target once starts the endlessly repeating progress animation.
                    LaunchedEffect(Unit) {
                        // With the key Unit, this runs once each time the card enters composition;
                        // leaving and re-entering resets the state to 0 and starts the animation
                        // again.
                        state.floatValue = 1f
                    }
                }

                Spacer(modifier = Modifier.height(10.sdp))

                Text(
                    text = stringResource(id = string.loading_account_title),
                    color = colorResource(id = color.loading_text),
                    fontSize = 20.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                )
            }
        },
    )
}

/**
 * Unlike the loading card, this takes the display name and shows it in a full-screen dialog rather
 * than inline.
 */
@Composable
internal fun MyAccountSplashScreen(avatar: String, name: String) {
    // The empty dismiss handler ignores back presses and outside taps, so the dialog stays until
    // the caller stops composing it.
    Dialog(
        onDismissRequest = { },
    ) {
        // Background comes before padding, so the white rounded panel also covers the 30 and 20
        // sdp of inner space.
        Column(
            modifier =
            Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(24.sdp),
                )
                .padding(vertical = 30.sdp, horizontal = 20.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            AsyncImage(
                model = avatar,
                contentDescription = null,
                modifier =
                Modifier
                    .size(90.sdp)
                    .padding(1.sdp)
                    .clip(CircleShape),
            )

            Spacer(modifier = Modifier.height(10.sdp))

            // copy(0.2f) sets the badge colour's alpha to 20 percent, and the 41 sdp radius rounds
            // the short text box into a pill.
            Text(
                text = name,
                modifier =
                Modifier
                    .background(
                        color = colorResource(id = color.name_badge_background).copy(0.2f),
                        RoundedCornerShape(41.sdp),
                    )
                    .padding(
                        horizontal = 10.sdp,
                        vertical = 5.sdp,
                    ),
                color = colorResource(id = color.name_badge_text),
                fontSize = 20.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Reuses the loading card's margins, clip, shape and colour but passes empty content, so nothing
 * is drawn inside.
 */
@Composable
internal fun MyAccountSwitchError() {
    Card(
        modifier =
        Modifier
            .padding(
                start = 10.sdp,
                end = 10.sdp,
                bottom = 20.sdp,
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.sdp)),
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = color.card_background),
        content = {},
    )
}
