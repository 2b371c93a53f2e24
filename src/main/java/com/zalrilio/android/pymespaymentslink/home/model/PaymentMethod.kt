/*
 * Two payment method kinds, parceled by PaymentLink by constant name.
 */
package com.zalrilio.android.pymespaymentslink.home.model

enum class PaymentMethod {
    CREDIT, DEBIT
}
