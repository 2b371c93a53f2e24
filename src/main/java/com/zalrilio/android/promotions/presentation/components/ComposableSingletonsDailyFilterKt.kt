package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * A leading spacer item for the daily filter list
 */

val dailyFilterSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(start = 16.sdp))
}
