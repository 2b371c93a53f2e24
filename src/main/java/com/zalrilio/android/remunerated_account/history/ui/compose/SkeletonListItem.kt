/*
 * Lazy-list item lambda that draws fifteen placeholder transaction rows inside a single item, with
 * one 10.sdp gap after the whole block.
 */
package com.zalrilio.android.remunerated_account.history.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home_component.core.skeleton.TransactionRowSkeleton

internal val skeletonListItem: (@Composable LazyItemScope.() -> Unit) = {
    repeat(15) {
        TransactionRowSkeleton()
    }
    Spacer(modifier = Modifier.height(10.sdp))
}
