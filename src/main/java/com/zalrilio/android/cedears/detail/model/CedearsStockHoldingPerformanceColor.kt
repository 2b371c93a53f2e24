/*
 * Pairs each performance case with a background and a text color resource id, which callers read
 * through the two properties.
 */
package com.zalrilio.android.cedears.detail.model

import androidx.annotation.ColorRes
import com.zalrilio.android.coreui.R

enum class CedearsStockHoldingPerformanceColor(
    @ColorRes val backgroundAmountColor: Int,
    @ColorRes val textAmountColor: Int,
) {
    POSITIVE(
        R.color.k0,
        R.color.j0,
    ),
    NEGATIVE(
        R.color.Z0,
        R.color.Y0,
    ),
    STANDARD(
        R.color.a,
        R.color.E0,
    ),
}
