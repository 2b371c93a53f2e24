/*
 * Draws the wishlist content when uiState.showContent is set, and separately triggers navigation
 * from the goToWishlistActivity event.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.composable

import androidx.compose.runtime.Composable

import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.CreditCardHomeWishlistUiState

@Composable
fun CreditCardHomeWishlistScreen(
    uiState: CreditCardHomeWishlistUiState,
    onAnnotateClick: () -> Unit,
    goToWishlistActivity: () -> Unit
) {
    uiState.showContent?.let { uiModel ->
        CreditCardHomeWishlistScreenContent(uiModel, onAnnotateClick)
    }
    // Navigation runs as a side effect during composition, and only when getContentIfNotConsumed
    // yields non-null content.
    uiState.goToWishlistActivity?.getContentIfNotConsumed()?.let {
        goToWishlistActivity()
    }
}
