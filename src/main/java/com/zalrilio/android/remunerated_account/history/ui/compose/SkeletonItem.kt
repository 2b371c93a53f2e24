/*
 * Lazy-list item lambda that draws one placeholder transaction row followed by a 10.sdp gap, so
 * stacking several of these items leaves space after every row.
 */
package com.zalrilio.android.remunerated_account.history.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home_component.core.skeleton.TransactionRowSkeleton

internal val skeletonItem: (@Composable LazyItemScope.() -> Unit) = {
    TransactionRowSkeleton()
    Spacer(modifier = Modifier.height(10.sdp))
}
