/*
 * Six named banner flow kinds. Banner keeps its flow as a plain String.
 */
package com.zalrilio.android.premium_account.domian.dto

enum class BannerFlow {
    SUPPORT,
    RATE,
    PROMOTION,
    ACCOUNT,
    TRANSACTION,
    NOTIFICATION
}
