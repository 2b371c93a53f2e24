/*
 * Pairs each constant with a drawable resource id in dealRes; no code here picks a constant, so
 * choosing one is left to callers.
 */
package com.zalrilio.android.deals.data.models

import com.zalrilio.android.deals.R

enum class DealResourceType(
    val dealRes: Int
) {
    DEAL_0_TO_100(R.drawable.deal_0_to_100),
    DEAL_101_TO_1000(R.drawable.deal_101_to_1000),
    DEAL_1001_TO_10000(R.drawable.deal_1001_to_10000),
    DEAL_10001_TO_50000(R.drawable.deal_10001_to_50000),
    DEAL_50001__TO_OVER(R.drawable.deal_50001_to_over),
    DEAL_JACKPOT(R.drawable.deal_jackpot),
    DEAL_LOST(R.drawable.deal_lost)
}
