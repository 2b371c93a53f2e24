package com.zalrilio.android.transactions.presentation.detail.ui.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.StaticDot
import com.zalrilio.android.coreui.view.compose.ZoomInOutAnimatedDot

/**
 * Row of five dots that zoom in and out, each one starting a little later than the previous.
 */
internal val zoomInOutDotsRow: @Composable () -> Unit = {
  Row {
    // Start offset grows by 85 per dot, giving 0, 85, 170, 255 and 340 for the five dots, so the
    // zoom ripples along the row.
    repeat(5) { index ->
      ZoomInOutAnimatedDot(
        Modifier.padding(5.sdp),
        10.sdp,
        index * 85L,
        colorResource(R.color.M0),
        colorResource(R.color.K0),
        500
      )
    }
  }
}

/**
 * Row of five dots without animation.
 */
internal val staticDotsRow: @Composable () -> Unit = {
  Row {
    // Same padding and size as the animated row, so swapping the two keeps the layout steady.
    repeat(5) {
      StaticDot(
        Modifier.padding(5.sdp),
        10.sdp,
        colorResource(R.color.Y0)
      )
    }
  }
}
