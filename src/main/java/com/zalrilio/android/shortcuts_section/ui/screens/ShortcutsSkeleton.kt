/*
 * Draws a grey placeholder layout for a shortcuts screen while the real content is not yet shown.
 * ShortcutsSkeleton builds a four-column lazy grid in which full-width rows (a title bar or a
 * 100-sdp block) alternate with runs of ProductCardSkeleton cells. Each card stacks a circle over
 * two TextSkeleton bars. Every piece paints with a flat light-grey SolidColor brush, so nothing
 * here animates, and each composable depends only on its arguments.
 */
package com.zalrilio.android.shortcuts_section.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun ProductCardSkeleton(brush: Brush) {

    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 15.sdp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clip comes before background so the fill is cut to the circle rather than painting a
            // square.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(40.sdp)
                    .background(brush),
            )
            Spacer(modifier = Modifier.height(2.sdp))
            // The two bars have different widths, 40 then 30 sdp, to look like a two-line label
            // under the icon.
            TextSkeleton(
                modifier = Modifier.padding(horizontal = 1.sdp),
                count = 1,
                brush = brush,
                height = 10.sdp,
                width = 40.sdp
            )
            TextSkeleton(
                modifier = Modifier.padding(horizontal = 1.sdp),
                count = 1,
                brush = brush,
                height = 10.sdp,
                width = 30.sdp
            )

        }
    }
}

@Composable
fun ShortcutsSkeleton() {
    // Fixed(4) puts four cells in each row, so any item given a span of 4 takes a whole row by
    // itself.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(18.sdp),
        reverseLayout = false
    ) {
        // A span equal to the column count stretches this title bar across the full grid width.
        val gridItemShimmer = this.item(span = { GridItemSpan(4) }) {
            val brush = SolidColor(Color.LightGray)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.sdp)
            ) {
                TextSkeleton(
                    modifier = Modifier.padding(horizontal = 1.sdp),
                    brush = brush,
                    height = 24.sdp,
                    width = 58.sdp
                )
            }
        }

        // Nine cards fill two rows and one cell of a third, since 9 = 4 + 4 + 1. The next
        // full-span item then starts on a fresh row.
        val gridItemsShimmerFirst = this.items(9) {
            val brush = SolidColor(Color.LightGray)
            ProductCardSkeleton(brush = brush)
        }

        // The range 0..1 is inclusive, so the banner plus a row of four cards is emitted twice.
        for (i in 0..1) {
            val gridItemBrushBoxes = this.item(span = { GridItemSpan(4) }) {
                val brush = SolidColor(Color.LightGray)
                Spacer(
                    modifier = Modifier
                        .background(brush)
                        .height(100.sdp)
                )
            }
            // Four cards fill exactly one row of the four-column grid.
            val gridItemsShimmerSecond = this.items(4) {
                val brush = SolidColor(Color.LightGray)
                ProductCardSkeleton(brush = brush)
            }

        }

        val gridItemShimmerAlt = this.item(span = { GridItemSpan(4) }) {
            val brush = SolidColor(Color.LightGray)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.sdp)
            ) {
                TextSkeleton(
                    modifier = Modifier.padding(horizontal = 1.sdp),
                    brush = brush,
                    height = 24.sdp,
                    width = 58.sdp
                )
            }
        }


        // Three cards leave the last cell of their row empty before the following full-span item.
        val gridItemsShimmerThird = this.items(3) {
            val brush = SolidColor(Color.LightGray)
            ProductCardSkeleton(brush = brush)
        }
        val gridItemBrushBoxesAlt = this.item(span = { GridItemSpan(4) }) {
            val brush = SolidColor(Color.LightGray)
            Spacer(
                modifier = Modifier
                    .background(brush)
                    .height(100.sdp)
            )
        }

        val gridItemsShimmerFourth = this.items(4) {
            val brush = SolidColor(Color.LightGray)
            ProductCardSkeleton(brush = brush)
        }
    }
}

/**
 * Stacks count rounded bars of the given size, each followed by a 2-sdp gap. A count of zero or
 * less leaves the column empty.
 */
@Composable
fun TextSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 1,
    brush: Brush,
    height: Dp,
    width: Dp
) {

    Column(
        modifier = modifier
    ) {
        for (i in 0 until count) {
            // A 25-dp corner radius is clamped to half the bar's smaller side, so bars under 50 dp
            // high get fully rounded, pill-shaped ends.
            Box(
                modifier = Modifier
                    .background(
                        brush = brush,
                        shape = RoundedCornerShape(25.dp)
                    )
                    .height(height)
                    .width(width)
            )
            // The gap also follows the last bar, so the column ends with 2 sdp of trailing space.
            Spacer(modifier = Modifier.height(2.sdp))
        }

    }
}
