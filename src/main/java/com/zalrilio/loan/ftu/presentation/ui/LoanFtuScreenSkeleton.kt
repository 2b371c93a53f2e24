/*
 * Shows a placeholder layout for the loan FTU screen while its content loads, made only of blocks
 * painted with the one brush the caller passes in. The public composable stacks these in one
 * centred column: an image block, two text blocks around a pill-shaped button block, then two list
 * rows. Each list row comes from the private helper, which places a round icon beside a title line
 * and two body lines. Fixed spacer heights set the gaps between blocks.
 */
package com.zalrilio.loan.ftu.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R
import com.zalrilio.loan.commons.ui.TextSkeleton

@Composable
private fun FtuItemSkeleton(modifier: Modifier = Modifier, brush: Brush) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape(50) means 50 percent of the 42dp side, so the icon is a full circle;
        // the clip comes before background so the brush is painted only inside that circle.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .size(42.dp)
                .background(brush)
        )
        Spacer(Modifier.width(12.dp))
        // fillMaxWidth takes whatever the row has left after the 42dp icon and the 12dp spacer, so
        // the text lines reach the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            TextSkeleton(
                lineCount = 1, brush = brush, height = 15.dp
            )
            Spacer(Modifier.height(4.dp))
            TextSkeleton(
                lineCount = 2, brush = brush, height = 11.dp
            )
        }
    }
}

@Composable
fun LoanFtuScreenSkeleton(brush: Brush) {
    // A padding of 0dp on both axes adds no inset, so only the children that pad themselves are
    // kept off the screen edges.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background))
            .padding(
                vertical = 0.dp,
                horizontal = 0.dp
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 25f radius is in pixels, not dp, so these corners look smaller on denser screens.
        Box(
            Modifier
                .clip(RoundedCornerShape(25f))
                .background(brush)
                .width(158.dp)
                .height(152.dp)
        )
        Spacer(Modifier.height(32.dp))
        TextSkeleton(
            modifier = Modifier.padding(horizontal = 32.dp), lineCount = 3, brush = brush, height = 21.dp
        )
        Spacer(Modifier.height(44.dp))
        // Passing the shape to background rounds the painted area without clipping the box, and
        // 0.6f makes the box 60 percent of the column width, centred by the column's alignment.
        Box(
            Modifier
                .background(brush, RoundedCornerShape(24.dp))
                .height(60.dp)
                .fillMaxWidth(.6f)
        )
        Spacer(Modifier.height(44.dp))
        TextSkeleton(
            modifier = Modifier.padding(horizontal = 32.dp), lineCount = 3, brush = brush, height = 21.dp
        )

        Spacer(Modifier.height(24.dp))
        // padding(16.dp) insets every side of each row, so the two rows end up 32dp apart.
        FtuItemSkeleton(modifier = Modifier.padding(16.dp), brush = brush)
        FtuItemSkeleton(modifier = Modifier.padding(16.dp), brush = brush)
    }
}
