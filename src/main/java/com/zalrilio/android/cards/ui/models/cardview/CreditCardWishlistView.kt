/*
 * Forwards its wishlist status into the parent's showWishlistView and leaves every other
 * ShowCardUiModel field null.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus

data class CreditCardWishlistView(
    val wishlistStatus: WishlistStatus
) : ShowCardUiModel(
    showWishlistView = wishlistStatus
)
