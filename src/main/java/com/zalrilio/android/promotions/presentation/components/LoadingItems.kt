/*
 * Renders a grid of twelve skeleton cells in three fixed columns, each cell drawn by
 * loadingItemsSkeleton, with 8.sdp gaps between rows and between columns.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun LoadingItems(
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first, so any padding or size it carries sits outside the 13.sdp
    // top inset; twelve cells across three columns give four rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .padding(top = 13.sdp)
            .fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 16.sdp,
            vertical = 1.sdp,
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(8.sdp),
        horizontalArrangement = Arrangement.spacedBy(8.sdp),
        content = {
            items(
                count = 12,
                itemContent = loadingItemsSkeleton
            )
        }
    )
}
