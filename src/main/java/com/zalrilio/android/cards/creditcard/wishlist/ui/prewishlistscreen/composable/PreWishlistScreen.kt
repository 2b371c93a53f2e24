/*
 * Public entry point that hands the navigation callback straight to PreWishlistScreenContent.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.runtime.Composable

@Composable
public fun PreWishlistScreen(
    onNavigateToSecondScreen: () -> Unit
) {
    PreWishlistScreenContent(onNavigateToSecondScreen)
}
