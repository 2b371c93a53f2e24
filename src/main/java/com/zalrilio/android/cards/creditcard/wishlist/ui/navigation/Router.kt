/*
 * Defines a closed set of navigation destinations, each pairing a route string with a drawable
 * resource for its navigation icon.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.navigation

import androidx.annotation.DrawableRes
import com.zalrilio.android.coreui.R

sealed class Router(val route: String, @DrawableRes val navigationIcon: Int) {
    companion object {}

    data object PreWishlistSelectorScreenRouter : Router( "preWishlistSelectorRoute", R.drawable.ic_selector_navigation )
    data object PreWishlistScreenRouter : Router( "preWishlistRoute", R.drawable.ic_wishlist_navigation )
    /**
     * This destination shares its icon with PreWishlistScreenRouter; only the route tells them
     * apart.
     */
    data object WishlistScreenRouter : Router( "wishlistRoute", R.drawable.ic_wishlist_navigation )
}
