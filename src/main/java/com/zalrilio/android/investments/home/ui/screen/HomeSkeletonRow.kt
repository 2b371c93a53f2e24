/*
 * Lays out four InvestmentLegendSkeleton calls in one Row with 10 horizontal and 6 vertical
 * padding. SpaceBetween spreads them only when the Row is given more width than they need, since
 * the Row sets no width of its own.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp

internal val homeSkeletonRow = @Composable {
    Row(
        modifier = Modifier
            .padding(horizontal = 10.sdp, vertical = 6.sdp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InvestmentLegendSkeleton()
        InvestmentLegendSkeleton()
        InvestmentLegendSkeleton()
        InvestmentLegendSkeleton()
    }
}
