/*
 * Renders the pre-wishlist selector screen in one of two states chosen by showLoading: a shimmer
 * placeholder, or the selector list followed by a confirm button. All data and callbacks arrive as
 * parameters, so these functions keep no state of their own. Selections and confirm clicks go
 * straight back out through onItemSelected and onConfirmClick.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistSelectorModel
import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
fun PreWishlistSelectorScreenContent(
    buttonIsEnabled: Boolean,
    showButtonLoading: Boolean,
    showLoading: Boolean,
    selectorsContent: List<PreWishlistSelectorModel>,
    onConfirmClick: () -> Unit,
    onItemSelected: (label: String, id: String) -> Unit
) {
    if (showLoading) {
        PreWishlistSelectorScreenLoadingContent()
    } else{
        PreWishlistSelectorScreenSuccessContent(
            buttonIsEnabled,
            showButtonLoading,
            selectorsContent,
            onConfirmClick,
            onItemSelected
        )
    }
}

@Composable
private fun PreWishlistSelectorScreenLoadingContent() {
    ShimmerAnimation {
        // Draws nine placeholder bars, each 20.sdp tall, with widths set by index parity: even
        // indices 0, 2, 4, 6 and 8 give five 200.sdp bars, and odd indices give four 150.sdp bars.
        // The lambda argument from ShimmerAnimation serves as each bar's brush.
        val itemCount = 9
        Spacer(modifier = Modifier.height(20.sdp))
        repeat(itemCount) { index ->
            val isEven = index % 2 == 0
            LabelSkeleton(
                brush = it,
                width = (if (isEven) 200 else 150).sdp,
                height = 20.sdp
            )
        }

    }
}


@Composable
private fun PreWishlistSelectorScreenSuccessContent(
    buttonIsEnabled: Boolean,
    showButtonLoading: Boolean,
    selectorsContent: List<PreWishlistSelectorModel>,
    onConfirmClick: () -> Unit,
    onItemSelected: (label: String, id: String) -> Unit
) {

    Spacer(modifier = Modifier.height(30.sdp))
    // Adds one PreWishlistSelector per model, in list order, and all of them share the same
    // onItemSelected callback; an empty list leaves only the spacers and the confirm button.
    selectorsContent.forEach { item ->
        PreWishlistSelector(
            title = item.title,
            selectorTitle = item.selectorTitle,
            id = item.id,
            options = item.selectorOptions,
            onOptionSelected = onItemSelected
        )
    }
    Spacer(modifier = Modifier.height(30.sdp))
    // The enabled and loading flags come straight from the caller, and onConfirmClick is passed
    // through unchanged.
    PreWishlistButton(
        title = stringResource(R.string.confirm),
        isLoading = showButtonLoading,
        enabled = buttonIsEnabled,
        onClick = onConfirmClick
    )
    Spacer(modifier = Modifier.height(30.sdp))
}
