/*
 * Draws a placeholder layout that stands in for real content while it loads. There is a back
 * toolbar, two text bars, and four list-style rows. One brush from ShimmerAnimation is passed down
 * through RowShimmer to TextColumnSkeleton. Every placeholder shape paints with that same brush,
 * so they all shimmer in step.
 */
package com.zalrilio.loan.refinance.options.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.loan.R as LoanR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.commons.ui.TextSkeleton

@Composable
fun LoanRefinanceScreenSkeleton(onBack: () -> Unit = {}) {
  // Every placeholder below gets this brush, so the whole screen animates as one.
  ShimmerAnimation { brush ->
    Column(
      modifier = Modifier.background(colorResource(CoreUiR.color.screen_background)).fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The toolbar is drawn for real rather than as a placeholder, so back navigation works
      // during loading. With the default onBack, tapping it does nothing.
      LoanToolbar(iconRes = CoreUiR.drawable.ic_back, onClick = onBack)

      TextSkeleton(
        modifier = Modifier.width(140.sdp),
        brush = brush,
        height = 12.sdp
      )

      TextSkeleton(
        modifier = Modifier.width(200.sdp),
        lineCount = 2,
        brush = brush,
        height = 26.sdp
      )

      Spacer(Modifier.height(32.sdp))

      // Four identical rows are drawn, each padded 12.sdp on every side.
      repeat(4) {
        RowShimmer(
          modifier = Modifier.fillMaxWidth().padding(12.sdp),
          brush = brush
        )
      }
    }
  }
}


@Composable
private fun RowShimmer(modifier: Modifier = Modifier, brush: Brush) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // RoundedCornerShape(50) means 50 percent corners, which turns the 36.sdp square into a
    // circle.
    Spacer(
      Modifier
        .size(36.sdp)
        .clip(RoundedCornerShape(50))
        .background(brush)
    )
    Spacer(Modifier.width(12.sdp))

    TextColumnSkeleton(brush)
  }
}

@Composable
private fun TextColumnSkeleton(brush: Brush) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TextSkeleton(modifier = Modifier.fillMaxWidth(0.6f), brush = brush, height = 14.sdp)
    Spacer(Modifier.height(4.sdp))
    Row(
      modifier = Modifier.fillMaxWidth()
    ) {
      // Weights only share the width left after ArrowIcon is measured. Of that width, the text
      // gets 0.7/0.8 (seven eighths) and the spacer gets 0.1/0.8 (one eighth).
      TextSkeleton(modifier = Modifier.weight(0.7f), lineCount = 2, brush = brush, height = 10.sdp)
      Spacer(modifier = Modifier.weight(0.1f))
      ArrowIcon(modifier = Modifier.padding(end = 12.sdp))
    }

    Spacer(Modifier.height(18.sdp))
    // The divider after the 18.sdp gap closes each row, so the fourth row also ends with a line.
    Divider(color = colorResource(LoanR.color.divider), thickness = 1.dp)
  }
}
