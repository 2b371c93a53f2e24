/*
 * Plays a looping Lottie loading animation from a raw resource at a fixed 180 sdp size, driving
 * progress from a composition state that loads asynchronously.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R

@Composable
fun LoadingAnimation(modifier: Modifier){
    val isVisible = remember { mutableStateOf(true) }
    val speed = remember { mutableStateOf(1f) }
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_animation)
    )
    // Progress advances only once the composition has loaded; IterateForever makes it wrap back to
    // the start after each pass.
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = isVisible.value,
        restartOnPlay = false,
        speed = speed.value,
        iterations = LottieConstants.IterateForever,
    )
    // Size is appended after the caller's modifier, so a size set earlier in that chain takes
    // precedence.
    LottieAnimation(
        composition = composition.value,
        progress = progress,
        modifier = modifier.size(180.sdp)
    )

}
