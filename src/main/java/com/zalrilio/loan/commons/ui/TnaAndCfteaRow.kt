/*
 * Places two single-item detail cards side by side in one vertically centered row, the first
 * showing tna and the second cftea. Both cards use the same 11.textSdp label and value limits, so
 * they stay visually matched.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.commons.ui.detailcard.DetailCard

@Composable
fun TnaAndCfteaRow(
    tna: DetailCardItemUiModel,
    cftea: DetailCardItemUiModel,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Both cards have weight 0.5f, so they split the width left after the 6.sdp spacer
        // equally; in a row 206 units wide, each card gets 100.
        DetailCard(
            modifier = Modifier.weight(weight = 0.5f),
            items = listOf(tna),
            labelMax = 11.textSdp,
            valueMax = 11.textSdp
        )
        Spacer(Modifier.width(6.sdp))
        DetailCard(
            modifier = Modifier.weight(weight = 0.5f),
            items = listOf(cftea),
            labelMax = 11.textSdp,
            valueMax = 11.textSdp
        )
    }
}
