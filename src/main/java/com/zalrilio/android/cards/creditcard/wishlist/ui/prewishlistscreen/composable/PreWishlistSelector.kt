/*
 * Shows a selector section: a full-width column padded 10.sdp on each side, with its children
 * centered horizontally, holding a title above a PreWishlistSelectorRow. The id, selectorTitle,
 * options and onOptionSelected values are passed to that row unchanged. This composable keeps no
 * state and never calls the two-string callback itself.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.TitleLabel
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun PreWishlistSelector(
    title: String,
    selectorTitle: String,
    id: String,
    options: List<String>,
    onOptionSelected: (String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(10.sdp))
        // TitleLabel is reused here at the smaller 15.textSdp size. The title parameter labels the
        // whole section, while selectorTitle goes to the row.
        TitleLabel(
            title = title,
            fontSize = 15.textSdp,
        )
        Spacer(modifier = Modifier.height(10.sdp))
        PreWishlistSelectorRow(
            id = id,
            title = selectorTitle,
            options = options,
            onOptionSelected = onOptionSelected
        )
    }
}
