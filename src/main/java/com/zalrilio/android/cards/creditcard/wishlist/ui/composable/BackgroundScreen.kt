/*
 * Frames a wishlist screen: the toolbar receives the title resource and back handler, and its body
 * hands the caller's column content to FancyBottomSheetContent inside a box that fills the space.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BackgroundScreen(
    @StringRes titleResId: Int,
    onBackPressed: () -> Unit,
    contentScreen: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) {
    WishlistToolbar(
        titleResId,
        onBackPressed
    ) {
        // Filling the whole body and centring places the sheet content in the middle whenever it
        // is smaller than the space available.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            FancyBottomSheetContent(content = contentScreen)
        }
    }
}
