/*
 * Builds a rounded, inset card for bottom-sheet content. A Box clipped to a 20-sdp rounded shape
 * first draws BlurBackground, which is given the sheet background color and the card background
 * image. It then stacks the caller's content on top in a horizontally centered Column.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun FancyBottomSheetContent(
    content: @Composable ColumnScope.() -> Unit,
) {
    val backgroundColor = colorResource(R.color.sheet_background)
    val topBackgroundDrawable = painterResource(id = R.drawable.card_background_image)
    val cornerShape = RoundedCornerShape(20.sdp)
    // Padding comes before clip, so the rounded clip applies to the inset area. The card sits 15
    // sdp in from each side and 18 sdp above the bottom, with no top gap.
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 15.sdp, top = 0.dp, end = 15.sdp, bottom = 18.sdp)
            .clip(cornerShape),
        contentAlignment = Alignment.Center
    ) {

        // matchParentSize sizes the background to the Box after the Column has been measured, so
        // the content alone sets the card's height.
        BlurBackground(
            color = backgroundColor,
            backgroundImage = topBackgroundDrawable,
            modifier = Modifier.matchParentSize()
        )

        Column(
            modifier = Modifier.padding(horizontal = 10.sdp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content runs in ColumnScope, so callers can use weight and align; children stack
            // from the top inside 10 sdp of side padding.
            content()
        }
    }
}
