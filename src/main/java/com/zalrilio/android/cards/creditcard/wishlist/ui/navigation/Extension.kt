/*
 * Registers a navigation destination under the given route whose content is wrapped in
 * BackgroundScreen with the title resource and back callback.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.navigation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.BackgroundScreen

fun NavGraphBuilder.addScreen(
    @StringRes titleRes: Int,
    onBackPressed: () -> Unit,
    route: String,
    content: @Composable () -> Unit
) = composable(route) {
    // The content lambda runs inside BackgroundScreen's trailing composable slot.
    BackgroundScreen(titleRes, onBackPressed) { content() }
}
