package com.zalrilio.android.fci.fundlist.model

import com.zalrilio.android.fci.home.data.dto.MutualFund

/**
 * One row of the fund list, wrapping the fund it shows.
 */
data class FundItem(
    val fund: MutualFund
)
