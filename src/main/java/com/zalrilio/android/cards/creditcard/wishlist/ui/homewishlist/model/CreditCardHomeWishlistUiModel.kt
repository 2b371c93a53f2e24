/*
 * Bundles the string and drawable resource IDs shown on the home wishlist card, with one factory
 * for each wishlist state. A null icon, label or button means that state does not show that
 * element.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.cards.R

data class CreditCardHomeWishlistUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val headerIcon: Int?,
    @StringRes val showGradientLabel: Int?,
    @StringRes val showGradientButton: Int?,
) {
    /**
     * Each factory returns a new instance. Pre-wishlist content has a button but no icon or label.
     * In-wishlist content has an icon and a label but no button. Rejected content has only an
     * icon.
     */
    companion object {
        fun createPreWishlistContent(): CreditCardHomeWishlistUiModel = CreditCardHomeWishlistUiModel(
            title = R.string.L4,
            description = R.string.K4,
            headerIcon = null,
            showGradientLabel = null,
            showGradientButton = R.string.J4,
        )

        fun createInWishlistContent(): CreditCardHomeWishlistUiModel = CreditCardHomeWishlistUiModel(
            title = R.string.d7,
            description = R.string.W6,
            headerIcon = R.drawable.a0,
            showGradientLabel = R.string.a7,
            showGradientButton = null
        )

        fun createRejectedContent(): CreditCardHomeWishlistUiModel = CreditCardHomeWishlistUiModel(
            title = R.string.X4,
            description = R.string.W4,
            headerIcon = R.drawable.A,
            showGradientLabel = null,
            showGradientButton = null
        )
    }
}
