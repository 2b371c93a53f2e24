/*
 * Wraps each PaymentLink in a PaymentLinkItem, keeping the list's order and size.
 */
package com.zalrilio.android.pymespaymentslink.home.data.usecase

import com.zalrilio.android.pymespaymentslink.home.model.DataItem
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink

class PymesPaymentLinkMapper {

    fun toDataItems(paymentLinkDtos: List<PaymentLink>): List<DataItem> {
        // The type arguments fix the element type to PaymentLinkItem, which List's covariance lets
        // the method return as List<DataItem>.
        return paymentLinkDtos.map<PaymentLink, DataItem.PaymentLinkItem> {
            DataItem.PaymentLinkItem(it)
        }
    }
}
