/*
 * Draws a full-width pill-shaped button that shows a centered title when idle and three pulsing
 * dots while loading. Colors are read from resources, and the click lambda goes through
 * wrapAsSingleClick before Button gets it. Enabled and isLoading are separate inputs: loading
 * changes only the content and the disabled background. A caller that wants taps blocked during
 * loading must also pass enabled = false. Both flags default to false, so a button built with
 * defaults cannot be tapped.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.ZoomInOutAnimatedDot
import com.zalrilio.android.coreui.view.wrapAsSingleClick

@Composable
public fun PreWishlistButton(
    title: String,
    enabled: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Text and background colors come from this module's resources, and the dot color comes from
    // the core UI resources.
    val textColor = colorResource(id = R.color.pre_wishlist_button_text)
    val backgroundColor = colorResource(id = R.color.pre_wishlist_button_background)
    val dotColor = colorResource(id = CoreUiR.color.loading_dot)
    // When not loading, the disabled background is onSurface at 12% alpha flattened onto the
    // surface color.
    Button(
        onClick = onClick.wrapAsSingleClick(),
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(25.sdp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            // While loading the button keeps its regular background even when disabled
            disabledBackgroundColor = if (isLoading) backgroundColor else MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
        ),
    ) {
        // The two states use different vertical padding: 13.sdp around the dots and 6.sdp around
        // the text.
        if (isLoading) {
            Row(
                modifier = Modifier.padding(vertical = 13.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The dots use the same start and end color and are staggered by startDelay: the
                // first keeps the composable's default, the others use 125 and 300. Outer paddings
                // of 2.sdp separate them from the middle dot.
                ZoomInOutAnimatedDot(Modifier.padding(end = 2.sdp), startColor = dotColor, endColor = dotColor)
                ZoomInOutAnimatedDot(startDelay = 125, startColor = dotColor, endColor = dotColor)
                ZoomInOutAnimatedDot(Modifier.padding(start = 2.sdp), startDelay = 300, startColor = dotColor, endColor = dotColor)
            }
        } else {
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 6.sdp),
                fontSize = 18.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
                style = TextStyle(color = textColor),

            )
        }
    }
}
