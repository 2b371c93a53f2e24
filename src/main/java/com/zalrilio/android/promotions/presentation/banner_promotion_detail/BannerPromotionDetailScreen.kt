/*
 * Shows the screen for one BannerPromotionState: a spinner while loading, the promotion detail
 * content on success, or the error message as plain text. Both callbacks default to doing nothing.
 */
package com.zalrilio.android.promotions.presentation.banner_promotion_detail

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun BannerPromotionsScreen(
    state: BannerPromotionState,
    onUrlClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    when (state) {
        is BannerPromotionState.Loading -> {
            CircularProgressIndicator()
        }
        is BannerPromotionState.Success -> {
            // Header taps go to the back callback and legals taps to the URL callback.
            BannerPromotionDetailContentScreen(
                promotion = state.promotionModel,
                onHeaderClick = onBackClick,
                onLegalsClick = onUrlClick
            )
        }
        is BannerPromotionState.Error -> {
            Text(text = state.errorMsg)
        }
    }
}
