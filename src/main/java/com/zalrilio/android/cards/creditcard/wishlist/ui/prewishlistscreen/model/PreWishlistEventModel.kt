/*
 * Closed set of events: go to the wishlist screen, or show errors either as server error objects
 * or as plain strings.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model

import com.zalrilio.android.core.models.ServerError

sealed interface PreWishlistEventModel {
    data object GoToWishlistScreen : PreWishlistEventModel

    data class ShowError(val errors: List<ServerError>) : PreWishlistEventModel

    data class ShowStringError(val errors: List<String>) : PreWishlistEventModel
}
