/*
 * Holds the lazy grid item lambdas for the loading skeleton: one for the register card, one for
 * the login card, and one indexed placeholder for each product position. As properties of an
 * object, each lambda is made once when the object first loads and is then reused on every
 * recomposition.
 */
package com.zalrilio.android.fakehome.ui.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

object ComposableSingletonsFakeHomeSkeletonKt {
    /**
     * Takes no index, so it fits a single grid item slot.
     */
    val itemContent1: @Composable LazyGridItemScope.() -> Unit = {
        RegisterCardSkeleton()
    }

    val itemContent2: @Composable LazyGridItemScope.() -> Unit = {
        LoginCardSkeleton()
    }

    // Placeholder card shown for each grid position while loading
    val itemContent3: @Composable LazyGridItemScope.(index: Int) -> Unit = {
        BreathAnimation(
            Modifier
                .fillMaxWidth()
                .height(185.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )
    }
}
