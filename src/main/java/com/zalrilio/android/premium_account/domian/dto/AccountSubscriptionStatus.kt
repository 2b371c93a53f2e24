/*
 * The two subscription states: subscribed or unsubscribed.
 */
package com.zalrilio.android.premium_account.domian.dto

enum class AccountSubscriptionStatus {
    SUBSCRIBED,
    UNSUBSCRIBED,

}
