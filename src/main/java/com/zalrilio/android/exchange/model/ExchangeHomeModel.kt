/*
 * Combines the exchange home info with the MEP status; either may be null.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.dollar_mep.status.domain.model.StatusModel

data class ExchangeHomeModel(
    val exchangeHomeInfoModel: ExchangeHomeInfoModel?,
    val mepStatusModel: StatusModel?,
)
