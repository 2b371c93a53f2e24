/*
 * Shows a success screen header: a Lottie animation that plays once, stacked in a Box above a
 * centred title read from a string resource. The animation is pinned to the top and the title to
 * the bottom.
 */
package com.zalrilio.loan.congrats.presentation.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.BruLottieAnimation

@Composable
fun SuccessAnimation(modifier: Modifier = Modifier, @StringRes titleRes: Int) {
    // The Box takes no modifier of its own. The caller's modifier is applied to the animation
    // only, so sizing or padding passed in does not move the title.
    Box {
        // The animation is fixed at 140sdp and shifted up 20sdp. Offset does not change its layout
        // size, so the Box still measures it at full height. zIndex(1f) draws it above the title
        // wherever the two overlap.
        BruLottieAnimation(
            modifier = modifier
                .size(140.sdp)
                .offset(y = -20.sdp)
                .align(Alignment.TopCenter)
                .zIndex(1f),
            lottieAnimationResRaw = R.raw.success_animation,
            iterations = 1,
            scale = ContentScale.Crop
        )
        // The title ignores the incoming modifier and uses a fresh one, bottom-aligned with 32sdp
        // side padding so long text wraps before reaching the edges.
        CongratsTitle(
            modifier = Modifier.align(Alignment.BottomCenter)
                .padding(
                    horizontal = 32.sdp
                ),
            titleRes = titleRes
        )
    }
}

@Composable
private fun CongratsTitle(modifier: Modifier = Modifier, @StringRes titleRes: Int) {
    // Text style comes from fixed resources and shared font helpers. Only the string resource id
    // varies per call.
    Text(
        text = stringResource(id = titleRes),
        modifier = modifier,
        color = colorResource(id = R.color.congrats_title_text),
        fontSize = 22.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
