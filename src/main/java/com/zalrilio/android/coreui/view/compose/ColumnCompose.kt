/*
 * Lays out itemCount slots as a grid of equal-width columns, calling content with each index in
 * row-major order and leaving unused trailing cells empty.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun GridColumn(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit
) {
    // Round up so a partially filled last row is still laid out
    val rows = (itemCount / columns).run {
        // For example, 7 items in 3 columns gives 7 / 3 = 2 with remainder 1, so 3 rows; columns
        // must be above zero or the division throws.
        if (itemCount.mod(columns) > 0) this + 1 else this
    }
    Column(modifier = modifier) {
        for (rowIndex in 0 until rows) {
            val firstIndex = rowIndex * columns
            // IntrinsicSize.Min makes the row as tall as its tallest cell, so fillMaxHeight
            // stretches every cell in the row to that height.
            Row(Modifier.height(IntrinsicSize.Min)) {
                for (columnIndex in 0 until columns) {
                    val index = firstIndex + columnIndex
                    // Every column gets a weight-1f Box even past itemCount, so items in a short
                    // last row keep the same width as in full rows.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        if (index < itemCount) content(index)
                    }
                }
            }
        }
    }
}
