/*
 * Lays out the pre-wishlist intro as spacers, a header icon, a title, a description and a button.
 * They are emitted directly with no wrapping container, so how they stack depends on the caller's
 * parent layout.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.DescriptionLabel
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.HeaderIcon
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.TitleLabel
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun PreWishlistScreenContent(
    onNavigateToSecondScreen: () -> Unit
) {
    // Spacing is 30.sdp at the top, at the bottom and above the button, and 10.sdp between the
    // icon, title and description.
    Spacer(modifier = Modifier.height(30.sdp))
    HeaderIcon(icon = R.drawable.pre_wishlist_header_icon)
    Spacer(modifier = Modifier.height(10.sdp))
    TitleLabel(title = stringResource(id = R.string.pre_wishlist_title))
    Spacer(modifier = Modifier.height(10.sdp))
    DescriptionLabel(description = stringResource(id = R.string.pre_wishlist_description))
    Spacer(modifier = Modifier.height(30.sdp))
    // The button is always enabled and never loading, so each tap reaches onNavigateToSecondScreen
    // through the button's wrapAsSingleClick wrapper.
    PreWishlistButton(
        title = stringResource(id = R.string.pre_wishlist_button),
        enabled = true,
        isLoading = false,
        onClick = onNavigateToSecondScreen
    )
    Spacer(modifier = Modifier.height(30.sdp))
}
