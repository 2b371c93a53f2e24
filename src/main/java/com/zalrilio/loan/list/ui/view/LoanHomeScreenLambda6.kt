package com.zalrilio.loan.list.ui.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

// Shimmering placeholder for the content
internal val LoanHomeScreenLambda6: @Composable LazyGridItemScope.() -> Unit = {
    ShimmerAnimation(LoanHomeScreenLambda5)
}
