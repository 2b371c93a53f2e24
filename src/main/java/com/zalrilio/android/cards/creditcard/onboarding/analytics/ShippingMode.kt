/*
 * Where a payment card is shipped, derived from the delivery-in-main-address flag.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

enum class ShippingMode {
    HOME,
    OTHER,
}
