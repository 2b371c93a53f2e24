/*
 * Draws a bold, centered label that spans the full width, with its text painted in a two-color
 * gradient and an optional click action. The gradient brush is rebuilt from color resources on
 * each recomposition and reaches the text only through its style.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.wishlistscreen.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.coreui.composable.clickable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun WishlistGradientLabel(title: String, onClick: (() -> Unit)? = null) {
    // With no start or end offsets, linearGradient runs from the top-left to the bottom-right of
    // the text's bounds, so the two colors blend diagonally.
    val brush = Brush.linearGradient(listOf(colorResource(R.color.G), colorResource(R.color.H)))
    // fillMaxWidth together with Center alignment keeps even a short title centered across the
    // parent's width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(10.sdp)
                .clickable(onClick),
            fontSize = 20.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = TextStyle(brush = brush)
        )
    }
}
