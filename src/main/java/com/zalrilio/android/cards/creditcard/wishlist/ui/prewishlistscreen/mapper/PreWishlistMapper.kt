/*
 * Converts a domain pre-wishlist selector into the model the pre-wishlist screen displays; the
 * mapper keeps no state, so one instance can serve any number of calls.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.mapper

import com.zalrilio.android.cards.creditcard.wishlist.domain.model.PreWishlistSelectorDomain
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistSelectorModel

class PreWishlistMapper {
    fun toModel(preWishlistSelectorDomain: PreWishlistSelectorDomain): PreWishlistSelectorModel {
        // Copies each field one to one, renaming only options to selectorOptions, with no
        // filtering or reformatting.
        return PreWishlistSelectorModel(
            id = preWishlistSelectorDomain.id,
            title = preWishlistSelectorDomain.title,
            selectorTitle = preWishlistSelectorDomain.selectorTitle,
            selectorOptions = preWishlistSelectorDomain.options
        )
    }
}
