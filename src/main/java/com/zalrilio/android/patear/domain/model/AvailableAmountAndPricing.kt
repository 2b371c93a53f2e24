/*
 * Pairs an available amount with a subscription cost; price is a read-only alias returning
 * subscriptionCost.
 */
package com.zalrilio.android.patear.domain.model

data class AvailableAmountAndPricing(
    val availableAmount: Long,
    val subscriptionCost: Long,
) {
    val price: Long
        get() = subscriptionCost
}
