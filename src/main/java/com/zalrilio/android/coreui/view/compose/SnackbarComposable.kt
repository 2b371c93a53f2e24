/*
 * Shows an error message in a snackbar that slides up when first composed and fades out by itself
 * after 3.5 seconds. A remembered boolean drives AnimatedVisibility, and a LaunchedEffect sets it
 * to false after the delay, so once hidden it stays hidden while this composable remains in
 * composition.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset

import com.zalrilio.android.coreui.R

import kotlinx.coroutines.delay

@Composable
fun ErrorSnackbar(
    text: String?
) {
    // The remembered state holder, not its value, keys the effect below; it is never replaced, so
    // the timer starts once per entry into composition and new text does not restart it.
    var visible= remember { mutableStateOf(true) }
    // Hide the snackbar automatically after 3.5 seconds
    LaunchedEffect(visible) {
        delay(3500)
        visible.value = false
    }

    // The enter slide starts one full snackbar height below its resting place (offset 0, height)
    // and lasts 300 ms.
    AnimatedVisibility(
        visible = visible.value,
        enter = slideIn(
            animationSpec = tween(300, delayMillis = 0, easing = FastOutSlowInEasing),
            initialOffset = { IntOffset(0, it.height) }
        ),
        exit = fadeOut()
    ) {
        Column( modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Snackbar(  modifier = Modifier.padding(4.sdp),
                backgroundColor = colorResource(R.color.error_snackbar_background)) {
                // A null text shows as empty; longer messages are cut to three lines.
                Text(
                    text = text ?: "",
                    color = colorResource(R.color.error_snackbar_text),
                    fontSize =  12.textSdp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFontFamily,
                    maxLines = 3
                )
            }
        }

    }

}
