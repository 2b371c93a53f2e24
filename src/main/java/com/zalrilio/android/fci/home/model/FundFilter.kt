/*
 * Lists the fund filters, each paired with a redemption delay in days, with zero for ALL.
 */
package com.zalrilio.android.fci.home.model

enum class FundFilter(val redemptionDelayDays: Int) {
    ALL(0),
    REDEMPTION_24_HS(1),
    REDEMPTION_48_HS(2);
}
