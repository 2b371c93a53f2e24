/*
 * Groups legend entries into one pill whose background color defaults to a core UI color.
 */
package com.zalrilio.android.investments.home.model

import androidx.annotation.ColorRes
import com.zalrilio.android.coreui.R

data class InvestmentLegendPillModel(
    @ColorRes
    val backgroundColor: Int = R.color.z,
    val investmentLegend: List<InvestmentLegendModel>
)
