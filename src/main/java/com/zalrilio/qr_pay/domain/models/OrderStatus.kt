package com.zalrilio.qr_pay.domain.models

import android.os.Parcelable
import com.zalrilio.qr_pay.data.dto.paymentmethod.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over OrderStatus is exhaustive only while it covers every subclass below.
 */
sealed class OrderStatus: Parcelable {

    @Parcelize
    data class InProgress(
        private val id: String,
        private val retryDelay: Int?,
        private val status: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class TimeOut(
        private val id: String,
        private val retryDelay: Int?,
        private val status: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Pending(
        private val id: String,
        val retryDelay: Int?,
        val rawQrCode: String,
        private val status: NewQrOrderStatus
    ) : OrderStatus() {

        /**
         * Carries id, retryDelay and status over unchanged. rawQrCode is dropped because TimeOut
         * has no field for it.
         */
        fun toTimeOut(): TimeOut =
            TimeOut(
                id = id,
                retryDelay = retryDelay,
                status = status
            )
    }

    @Parcelize
    data class Approved(
        private val id: String,
        private val retryDelay: Int?,
        private val status: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Rejected(
        private val id: String,
        private val retryDelay: Int?,
        private val status: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Unsupported(
        private val id: String,
        private val retryDelay: Int?,
        private val status: NewQrOrderStatus
    ) : OrderStatus()

    @Parcelize
    data class Valid(
        val storeName: String?,
        private val storePictureUrl: String?,
        val currency: Currency?,
        val id: String,
        val items: List<QrItem>,
        private val maxAmount: Int?,
        private val minAmount: Int?,
        private val retryDelay: Int?,
        private val status: NewQrOrderStatus,
        val supportedPaymentMethods: List<PaymentMethod>,
        val shouldCreatePaymentIntention: Boolean,
        val totalAmount: Long?,
        val isOpen: Boolean,
        val rawQrCode: String,
    ) : OrderStatus()

    companion object {
        /**
         * Computed once from the class literal, so it yields "OrderStatus" for every subclass.
         */
        private val className: String = OrderStatus::class.java.simpleName
        fun getClassName(): String = className
    }
}
