/*
 * Wraps screen content in a Scaffold whose top app bar holds only a back icon button wired to
 * goToBackstack. The caller's content receives the Scaffold's inner padding so it can sit below
 * the bar.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun WishlistToolbar(
    @DrawableRes iconResId: Int,
    goToBackstack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The bar has zero elevation, so it casts no shadow over the content.
    Scaffold(
        topBar = {
            TopAppBar(
                elevation = 0.dp,
                backgroundColor = Color.Unspecified
            ) {
                IconButtonBack(
                    iconResId,
                    goToBackstack
                )
            }
        },
        backgroundColor = Color.Unspecified,
        content = content
    )
}
