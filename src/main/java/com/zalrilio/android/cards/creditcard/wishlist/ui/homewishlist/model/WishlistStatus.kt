/*
 * Parcelable set of the three wishlist states, so a status can travel in a Bundle, plus the
 * interface's simple class name as a constant.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface WishlistStatus: Parcelable{
    @Parcelize
    data object InPreWishlist: WishlistStatus
    @Parcelize
    data object InWishlist: WishlistStatus
    @Parcelize
    data object RejectedWishlist: WishlistStatus

    companion object {
        val simpleName: String = WishlistStatus::class.java.simpleName
    }
}
