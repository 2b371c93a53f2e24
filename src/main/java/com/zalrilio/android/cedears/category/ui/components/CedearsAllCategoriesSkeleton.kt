/*
 * Draws a loading placeholder for the categories grid: four identical cards in two columns, each
 * holding three pulsing blocks. CategoryItemSkeleton builds one card, and
 * CedearsAllCategoriesSkeleton repeats it inside a lazy grid. Every pulsing block fades between
 * half and full opacity of the same color resource.
 */
package com.zalrilio.android.cedears.category.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
private fun CategoryItemSkeleton() {
    // The card is 150 sdp square, and its border uses the pulse color at half opacity.
    Card(
        modifier = Modifier.size(150.sdp),
        shape = RoundedCornerShape(12.sdp),
        border = BorderStroke(1.sdp, colorResource(R.color.p0).copy(alpha = 0.5f)),
    ){
        // The stack is 8+40+14+14+2+11+14+8 = 111 sdp tall, so this tinted background covers only
        // the upper part of the 150 sdp card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.a).copy(alpha = 0.9f))
                .padding(8.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is a 40 sdp square block. The clip applies after size, so the rounded corners
            // fit the final block.
            BreathAnimation(
                modifier = Modifier
                    .size(40.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(R.color.p0).copy(alpha = 1f)
            )
            // This is a 90 by 14 sdp bar, set 14 sdp below the square.
            BreathAnimation(
                modifier = Modifier
                    .padding(top = 14.sdp)
                    .height(14.sdp)
                    .width(90.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(R.color.p0).copy(alpha = 1f)
            )
            // This is a shorter 50 by 11 sdp bar with a 2 sdp gap above it. Its 14 sdp bottom
            // padding closes the tinted area.
            BreathAnimation(
                modifier = Modifier
                    .padding(top = 2.sdp, bottom = 14.sdp)
                    .height(11.sdp)
                    .width(50.sdp)
                    .clip(RoundedCornerShape(12.sdp)),
                startColor = colorResource(R.color.p0).copy(alpha = 0.5f),
                endColor = colorResource(R.color.p0).copy(alpha = 1f)
            )

        }

    }
}

@Composable
fun CedearsAllCategoriesSkeleton() {
    // With two fixed columns, each cell gets half of the width left after the 8 sdp content
    // padding and the 8 sdp gap.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(8.sdp),
        verticalArrangement = Arrangement.spacedBy(8.sdp),
        horizontalArrangement = Arrangement.spacedBy(8.sdp)
    ) {
        // The count of four is fixed, so the placeholder always shows two rows of two cards,
        // whatever the number of categories that later loads.
        items(4) {
            CategoryItemSkeleton()
        }
    }
}
