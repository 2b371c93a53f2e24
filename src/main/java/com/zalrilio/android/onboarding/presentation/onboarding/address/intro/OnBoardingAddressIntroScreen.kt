/*
 * Draws the intro screen for the address step of onboarding. It stacks a looping Lottie animation,
 * a title, a description and a next button in a full-size column with a gradient background,
 * inside OnBoardingToolbar. The screen holds no state of its own. onBackClick goes to the toolbar
 * and onNextClick to the button, and both default to no-ops so the screen can be composed without
 * wiring them.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

@Composable
fun OnBoardingAddressIntroScreen(
    onBackClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
) {
    OnBoardingToolbar(onBackClick = onBackClick) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = onBoardingBrush())
                .padding(horizontal = 23.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AddressLottie()
            Title(
                title = stringResource(id = R.string.u0),
                modifier = Modifier.padding(top = 16.sdp)
            )
            AddressIntroDescription()
            // As the only weighted child of a full-height Column, this spacer takes all leftover
            // height and pushes the button to the bottom. The 2f matters only relative to other
            // weights, and there are none.
            Spacer(modifier = Modifier.weight(2f))
            NextButton(onNextClick = onNextClick)
        }
    }
}

@Composable
private fun AddressIntroDescription(
) {
    Subtitle(
        description = stringResource(id = R.string.t0),
        modifier = Modifier.padding(top = 8.sdp),
        color = CoreR.color.K0,
    )
}

@Composable
private fun AddressLottie() {
    // The composition loads asynchronously and stays null until the raw resource is parsed, so
    // nothing is drawn for a moment at first.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.a))
    // IterateForever makes progress cycle from 0 to 1 for as long as this composable stays in
    // composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.sdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Progress is passed as a lambda so it is read at draw time and each animation frame does
        // not recompose this Row.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(100.sdp)
        )
    }
}

@Composable
private fun NextButton(onNextClick: () -> Unit) {
    StateButton(
        buttonTitle = stringResource(id = R.string.s0),
        modifier = Modifier.padding(bottom = 13.sdp),
        onClick = onNextClick
    )
}
