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
import com.zalrilio.android.coreui.view.compose.getSdp

@Composable
private fun CategoryItemSkeleton() {
    // The card has no content and zero elevation, so only the half-transparent p0 border outlines
    // the fixed 120 by 150 placeholder.
    Card(
        modifier = Modifier
            .width(getSdp(120))
            .height(getSdp(150)),
        shape = RoundedCornerShape(getSdp(12)),
        border = BorderStroke(
            getSdp(1),
            colorResource(id = R.color.p0).copy(alpha = 0.5f)
        ),
        elevation = getSdp(0),
    ) {

    }
}

@Composable
fun CedearsSearchCategoriesSkeleton() {
    // Horizontal scrolling lets the cards run past the screen width; padding is applied at the
    // start only.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(vertical = getSdp(6)).padding(start = getSdp(10)),
        horizontalArrangement = Arrangement.spacedBy(getSdp(6)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The range 0..2 is inclusive, so three placeholder cards are drawn; the index itself is
        // unused.
        for (index in 0..2) {
            CategoryItemSkeleton()
        }
    }
}
