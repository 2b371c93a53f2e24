/*
 * Payment methods that Gson sends by name as the mutation's method.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.service.params

enum class PymesPaymentMethodParams {
    DEBIT, CREDIT
}
