/*
 * Home wishlist screen state: content stays null until set, and an optional Event requests the
 * wishlist screen.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class CreditCardHomeWishlistUiState(
    val showContent: CreditCardHomeWishlistUiModel? = null,
    val goToWishlistActivity: Event<NullModel>? = null
)
