package com.zalrilio.android.cards.creditcard.core.model

import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus

/**
 * Represents the understanding that the app has about the credit card product status.
 * */
sealed interface CreditCardProductInfo {
    data object Available : CreditCardProductInfo

    data object ProductIsDisabled : CreditCardProductInfo

    data object NotYetRequested : CreditCardProductInfo

    data object UserHasCreditCardButPismoIsDown : CreditCardProductInfo

    /**
     * The only state that carries data: the user's wishlist status travels with it.
     */
    data class WishlistIsEnabled(
        val wishlistStatus: WishlistStatus
    ) : CreditCardProductInfo
}
