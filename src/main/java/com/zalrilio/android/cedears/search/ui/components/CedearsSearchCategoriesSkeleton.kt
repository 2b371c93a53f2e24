/*
 * Shows a loading placeholder: a horizontally scrolling row of three empty bordered cards. The
 * public composable lays out the row and repeats the private card, and the only state is the row's
 * scroll position.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.Row

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
private fun CategoryItemSkeleton() {
    // The content block is empty and elevation is zero, so only the half-alpha p0 border outlines
    // the card.
    Card(
        modifier = Modifier
            .width(120.sdp)
            .height(150.sdp),
        shape = RoundedCornerShape(12.sdp),
        border = BorderStroke(
            1.sdp,
            colorResource(id = R.color.p0).copy(alpha = 0.5f)
        ),
        elevation = 0.sdp,
    ) {

    }
}

@Composable
fun CedearsSearchCategoriesSkeleton() {
    // Padding comes after horizontalScroll, so the start inset sits inside the scrolled content
    // and moves with the cards.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 6.sdp).padding(start = 10.sdp),
        horizontalArrangement = Arrangement.spacedBy(6.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The range 0..2 is inclusive, giving three cards: 3 × 120 + 2 × 6 gaps + 10 start = 382
        // sdp of content.
        for (index in 0..2) {
            CategoryItemSkeleton()
        }
    }
}
