/*
 * Holds two row slots of equal size: a blank 12.sdp spacer and a 12.sdp black icon, so either can
 * fill the same position in a selector row without shifting layout.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.view.compose.sdp

internal val spacerLambda: @Composable () -> Unit = {
    Spacer(Modifier.size(12.sdp))
}

/**
 * A null contentDescription leaves the icon out of accessibility announcements, and the tint makes
 * it black whatever colors the drawable has.
 */
internal val iconLambda: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(12.sdp),
        painter = painterResource(id = R.drawable.L),
        contentDescription = null,
        tint = Color.Black,
    )
}
