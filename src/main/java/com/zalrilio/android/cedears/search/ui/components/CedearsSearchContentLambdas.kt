/*
 * Holds a lazy-list item lambda that shows CedearsMostOperatedTitleContent with 10 sdp horizontal
 * and 5 sdp vertical padding.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrilio.android.coreui.view.compose.sdp

val contentLambda: @Composable LazyItemScope.() -> Unit = {
    CedearsMostOperatedTitleContent(Modifier.padding(horizontal = 10.sdp, vertical = 5.sdp))
}
