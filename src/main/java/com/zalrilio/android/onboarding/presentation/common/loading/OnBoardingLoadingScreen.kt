/*
 * Shows a Lottie animation from a raw resource, centred in the space the caller's modifier gives
 * it and looping for as long as it stays in composition.
 */
package com.zalrilio.android.onboarding.presentation.common.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun Loading(modifier: Modifier) {
    // The composition loads asynchronously and stays null until it is ready, so nothing is drawn
    // at first.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.loading
        )
    )
    // IterateForever cycles progress from 0 to 1 repeatedly, so the animation never finishes by
    // itself.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is passed as a lambda so that each frame is read during drawing instead of
        // recomposing the Column.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(130.sdp)
        )
    }
}
