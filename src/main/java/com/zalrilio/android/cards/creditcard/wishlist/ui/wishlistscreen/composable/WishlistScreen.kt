/*
 * Entry point for the wishlist screen; back-press becomes the content's click action.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.wishlistscreen.composable

import androidx.compose.runtime.Composable

@Composable
fun WishlistScreen(
    onBackPressed: () -> Unit
) {
    WishlistScreenContent(onBackPressed)
}
