/*
 * Defaults describe the first display: loading shown, button disabled, no button spinner.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model

data class PreWishlistSelectorUiState(
    val showLoading: Boolean = true,
    val buttonIsEnabled: Boolean = false,
    val showButtonLoading: Boolean = false
)
