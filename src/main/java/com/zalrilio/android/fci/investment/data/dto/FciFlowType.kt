package com.zalrilio.android.fci.investment.data.dto

/**
 * Chooses whether the order flow being completed is a redemption or a subscription.
 */
enum class FciFlowType {
    /**
     *
     * Flow of completing an FCI redemption order
     *
     */
    REDEMPTION,

    /**
     *
     * Flow of completing an FCI subscription order
     *
     */
    SUBSCRIPTION
}
