package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun BonusBackgroundScreen(
    content: @Composable BoxScope.() -> Unit
) {
    // The surface color holds until 30% of the height, then blends to black at the bottom. It is
    // drawn only within the image's bounds, not the whole screen.
    val myBrush = Brush.verticalGradient(
        colorStops = arrayOf(
            0.3f to MaterialTheme.colors.surface,
            1.0f to Color.Black
        )
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.g)),
        contentAlignment = Alignment.Center
    ) {
        // The image is enlarged 1.4x and shifted up by 40.sdp dp, negated so it moves upward.
        // Because alpha comes first in the chain, the 10% opacity also applies to the gradient
        // drawn below.
        Image(
            painter = painterResource(id = R.drawable.C0),
            contentDescription = stringResource(id = R.string.I0),
            modifier = Modifier
                .alpha(0.1f)
                .scale(1.4f)
                .offset(x = 0.dp, y = 40.sdp * -1)
                .drawWithContent {
                    // The image must be drawn before the rect so the gradient covers it rather
                    // than sitting underneath.
                    drawContent()
                    // Gradient overlay drawn on top of the image
                    drawRect(myBrush)
                }
        )
        // Content is composed after the image, so it draws above it, centered by the Box.
        content()
    }
}
