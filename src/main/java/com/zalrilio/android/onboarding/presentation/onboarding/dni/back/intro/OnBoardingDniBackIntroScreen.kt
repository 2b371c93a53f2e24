/*
 * Shows an onboarding step asking the user to turn their ID card over, with a toolbar, an animated
 * card image, a title, a description and a bottom button. OnBoardingDniFlipScreen stacks these
 * pieces top to bottom and passes onBack to the toolbar and onRotate to the button.
 * FlippedDniImage holds a MutableTransitionState that animateDniFlip toggles in an endless loop.
 * animateFloatAsState turns each toggle into a 1000 ms rotation between 0 and 180 degrees.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni.back.intro

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

import kotlinx.coroutines.delay

@Composable
private fun FlippedDniDescription() {
    // Sits 6.sdp below the title.
    Subtitle(
        description = stringResource(R.string.flipped_dni_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.sdp)
    )
}

/**
 * Both callbacks default to empty lambdas, so the screen can be called without any handlers.
 */
@Composable
fun OnBoardingDniFlipScreen(
    onBack: () -> Unit = {},
    onRotate: () -> Unit = {}
) {
    OnBoardingToolbar(onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(onBoardingBrush())
                .padding(horizontal = 23.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column uses Top arrangement, so this spacer alone sets the image's distance from
            // the toolbar.
            Spacer(modifier = Modifier.size(60.sdp))
            FlippedDniImage()
            FlippedDniTitle()
            FlippedDniDescription()
            // Takes all leftover height, which pins the button to the bottom with a 21.sdp margin.
            // This only works because the Column fills the screen.
            Spacer(modifier = Modifier.weight(1f))
            RotateButton(onRotate)
            Spacer(modifier = Modifier.size(21.sdp))
        }
    }
}

// Flips the card to its back, waits, flips it to the front again and repeats.
private suspend fun animateDniFlip(transitionState: MutableTransitionState<Boolean>) {
    // Each pass shows the front for 1050 ms, then the back for 5000 ms. For example, the first
    // flip to the back runs from 1050 to 2050 ms, the flip to the front from 6050 to 7050 ms, and
    // the next back flip starts at 7100 ms.
    delay(1050)
    transitionState.targetState = false
    delay(5000)
    transitionState.targetState = true
    animateDniFlip(transitionState)
}

@Composable
private fun FlippedDniImage() {
    // true means the front is showing. remember keeps the same state across recompositions.
    val transition = remember { MutableTransitionState(true) }
    val angel by animateFloatAsState(
        targetValue = if (transition.targetState) 0f else 180f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )

    // Runs once when the image enters composition and is cancelled when it leaves. Cancelling
    // interrupts the pending delay, which ends the loop.
    LaunchedEffect(Unit) {
        animateDniFlip(transition)
    }
    // draw an image view with size of 85.sdp
    Box(Modifier.fillMaxWidth(), Alignment.Center) {
        // The drawable swaps at 90 degrees, when the card is edge-on and the change cannot be
        // seen. Exactly 90 still shows the front.
        Image(
            painter = painterResource(if (angel <= 90) R.drawable.dni_front else R.drawable.dni_back),
            contentDescription = null,
            modifier = Modifier
                .size(85.sdp)
                .graphicsLayer { rotationY = angel }
        )
    }
}

@Composable
private fun FlippedDniTitle() {
    // Sits 18.sdp below the image.
    Title(
        title = stringResource(R.string.flipped_dni_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.sdp)
    )
}

@Composable
private fun RotateButton(onRotate: () -> Unit) {
    // The button is always enabled and never shows loading. Each tap calls onRotate directly.
    LoadingButton(buttonTitle = stringResource(R.string.rotate_dni_button), enabled = true, onClick = onRotate)
}
