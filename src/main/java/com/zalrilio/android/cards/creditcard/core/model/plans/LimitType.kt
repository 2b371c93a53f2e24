/*
 * Tells whether a plan's limits are unified or unfolded.
 */
package com.zalrilio.android.cards.creditcard.core.model.plans

enum class LimitType {
    UNIFIED,
    UNFOLDED
}
