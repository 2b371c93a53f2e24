package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.getTextSdp
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.commons.ui.detailcard.detailCard

/**
 * Shows the two cards side by side, each holding a single item with the same 11-sized text, so the
 * values line up.
 */
@Composable
fun TnaAndCtfeaRow(
    tnaCardModel: DetailCardItemUiModel,
    cfteaCardModel: DetailCardItemUiModel,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // The 0.5 weight on both cards splits the width left after the spacer evenly.
        // Modifier.weight only resolves inside this Row's scope.
        detailCard(
            modifier = Modifier.weight(weight = 0.5f),
            detailCardItems = listOf(tnaCardModel),
            itemTextSize = getTextSdp(11)
        )
        Spacer(Modifier.width(getSdp(6)))
        detailCard(
            modifier = Modifier.weight(weight = 0.5f),
            detailCardItems = listOf(cfteaCardModel),
            itemTextSize = getTextSdp(11)
        )
    }
}
