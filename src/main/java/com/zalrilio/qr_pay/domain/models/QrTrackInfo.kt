/*
 * Flattens order details and the chosen payment type into plain values.
 */
package com.zalrilio.qr_pay.domain.models

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudePaymentType

data class QrTrackInfo(
    val totalAmount: Long?,
    val storeName: String?,
    val currency: String?,
    val isOpenAmount: Boolean,
    val orderId: String,
    val paymentType: QrAmplitudePaymentType
) {
    /**
     * Copies the total, store name, open flag and id from a valid order status, keeps the currency
     * only as its name string or null, and takes the payment type from the option.
     */
    constructor(
        orderStatus: OrderStatus.Valid,
        paymentType: PaymentMethodOption
    ) : this(
        totalAmount = orderStatus.totalAmount,
        storeName = orderStatus.storeName,
        currency = orderStatus.currency?.name,
        isOpenAmount = orderStatus.isOpen,
        orderId = orderStatus.orderId,
        paymentType = paymentType.paymentType
    )
}
