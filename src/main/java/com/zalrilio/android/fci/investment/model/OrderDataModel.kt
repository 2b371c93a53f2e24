/*
 * Bundles a fund status, a TextModel header, item rows and optional bottom text, which is null by
 * default.
 */
package com.zalrilio.android.fci.investment.model

import com.zalrilio.android.fci.investment.data.dto.MutualFundStatus

data class OrderDataModel(
    val mutualFundStatus: MutualFundStatus,
    val textModel: TextModel,
    val orderItemModel: List<OrderItemModel>,
    val bottomText: String? = null

)
