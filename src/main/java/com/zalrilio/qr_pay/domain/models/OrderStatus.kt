/*
 * Models the states of a QR payment order as a sealed, Parcelable hierarchy, so any state can be
 * put into Android bundles or intents. Each variant carries an order id, an optional retry delay
 * and a NewQrOrderStatus. Pending and Valid also keep the raw QR code, and Valid adds store,
 * currency, item, amount and payment-method details. Fields marked private cannot be read from
 * outside their variant.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcelable
import com.zalrilio.qr_pay.data.dto.paymentmethod.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets a when over OrderStatus be exhaustive without an else branch.
 */
sealed class OrderStatus: Parcelable {

    @Parcelize
    data class InProgress(
        private val orderId: String,
        private val retryDelay: Int?,
        private val orderStatus: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class TimeOut(
        private val orderId: String,
        private val retryDelay: Int?,
        private val orderStatus: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Pending(
        private val orderId: String,
        val retryDelay: Int?,
        val rawQrCode: String,
        private val orderStatus: NewQrOrderStatus
    ) : OrderStatus() {

        /**
         * Keeps the id, retry delay and status, but drops rawQrCode because TimeOut has no field
         * for it.
         */
        fun toTimeOut(): TimeOut =
            TimeOut(
                orderId = orderId,
                retryDelay = retryDelay,
                orderStatus = orderStatus
            )
    }

    @Parcelize
    data class Approved(
        private val orderId: String,
        private val retryDelay: Int?,
        private val orderStatus: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Rejected(
        private val orderId: String,
        private val retryDelay: Int?,
        private val orderStatus: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Unsupported(
        private val orderId: String,
        private val retryDelay: Int?,
        private val orderStatus: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Valid(
        val storeName: String?,
        private val storePicture: String?,
        val currency: Currency?,
        val orderId: String,
        val items: List<QrItem>,
        private val maxTransferAmount: Int?,
        private val minTransferAmount: Int?,
        private val retryDelay: Int?,
        private val orderStatus: NewQrOrderStatus,
        val supportedPaymentMethods: List<PaymentMethod>,
        val shouldCreatePaymentIntention: Boolean,
        val totalAmount: Long?,
        val isOpen: Boolean,
        val itemsAvailable: Boolean,
        val rawQrCode: String,
    ) : OrderStatus()

    companion object {
        /**
         * Set once when the companion loads, to "OrderStatus".
         */
        private val className: String = OrderStatus::class.java.simpleName
        fun getClassName(): String = className
    }
}
