/*
 * Emits the wishlist screen's fixed sequence of icon, title, description and gradient label,
 * separated by spacers. It has no container of its own, so the caller's layout arranges these
 * children.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.wishlistscreen.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.DescriptionLabel
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.HeaderIcon
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.TitleLabel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun WishlistScreenContent(onClick: () -> Unit) {
    // Gaps run 30, 10, 10, 30, 30 sdp, which leaves wider space around the gradient label.
    Spacer(modifier = Modifier.size(30.sdp))
    HeaderIcon(CoreR.drawable.p)
    Spacer(modifier = Modifier.size(10.sdp))
    TitleLabel(stringResource(R.string.d7))
    Spacer(modifier = Modifier.size(10.sdp))
    DescriptionLabel(stringResource(R.string.W6))
    Spacer(modifier = Modifier.size(30.sdp))
    // Only this label gets onClick.
    WishlistGradientLabel(stringResource(R.string.a7), onClick)
    Spacer(modifier = Modifier.size(30.sdp))
}
