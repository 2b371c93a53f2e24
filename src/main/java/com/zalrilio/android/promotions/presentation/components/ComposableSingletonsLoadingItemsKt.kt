package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

/**
 * Fixed size skeleton loading item
 */

val loadingItemsSkeleton: @Composable LazyGridItemScope.(Int) -> Unit = { _: Int ->
    BreathAnimation(
        modifier = Modifier
            .clip(RoundedCornerShape(12.sdp))
            .width(115.sdp)
            .height(125.sdp)
    )
}
