/*
 * Converts a ResolvedQr into one OrderStatus subtype, with one method per subtype; the caller
 * decides which method applies. Every method copies orderId, retryDelay and status from
 * resolvedQr.order. toValid also copies store, amount, item and payment-method fields, and only
 * toValid and toPending keep the raw QR string they are given.
 */
package com.zalrilio.qr_pay.domain.mapper

import com.zalrilio.qr_pay.data.dto.ResolvedQr
import com.zalrilio.qr_pay.domain.models.NewQrOrderStatus
import com.zalrilio.qr_pay.domain.models.OrderStatus

class OrderStatusMapper {
    /**
     * toInProgress, toRejected, toTimeOut, toApproved and toUnsupported build the same three
     * fields and differ only in the subtype returned.
     */
    fun toInProgress(resolvedQr: ResolvedQr): OrderStatus.InProgress {
        return OrderStatus.InProgress(
            orderId = resolvedQr.order.orderId,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
        )
    }

    fun toValid(resolvedQr: ResolvedQr, rawQrCode: String): OrderStatus.Valid {
        return OrderStatus.Valid(
            storeName = resolvedQr.store?.storeName,
            storePicture = resolvedQr.store?.storePictureUrl,
            currency = resolvedQr.order.currency,
            orderId = resolvedQr.order.orderId,
            items = resolvedQr.order.items,
            maxTransferAmount = resolvedQr.order.maxAmount,
            minTransferAmount = resolvedQr.order.minAmount,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
            supportedPaymentMethods = resolvedQr.order.supportedPaymentMethods,
            isOpen = resolvedQr.order.isOpen,
            totalAmount = resolvedQr.order.totalAmount,
            itemsAvailable = resolvedQr.order.status == NewQrOrderStatus.OPEN,
            shouldCreatePaymentIntention = resolvedQr.order.shouldCreatePaymentIntention,
            rawQrCode = rawQrCode,
        )
    }

    fun toRejected(resolvedQr: ResolvedQr): OrderStatus.Rejected {
        return OrderStatus.Rejected(
            orderId = resolvedQr.order.orderId,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
        )
    }

    fun toTimeOut(resolvedQr: ResolvedQr): OrderStatus.TimeOut {
        return OrderStatus.TimeOut(
            orderId = resolvedQr.order.orderId,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
        )
    }

    fun toApproved(resolvedQr: ResolvedQr): OrderStatus.Approved {
        return OrderStatus.Approved(
            orderId = resolvedQr.order.orderId,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
        )
    }

    fun toUnsupported(resolvedQr: ResolvedQr): OrderStatus.Unsupported {
        return OrderStatus.Unsupported(
            orderId = resolvedQr.order.orderId,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
        )
    }

    /**
     * Same three order fields as the simple mappers, plus the raw QR string the caller passes in.
     */
    fun toPending(resolvedQr: ResolvedQr, rawQrCode: String): OrderStatus.Pending {
        return OrderStatus.Pending(
            orderId = resolvedQr.order.orderId,
            retryDelay = resolvedQr.order.retryDelay,
            orderStatus = resolvedQr.order.status,
            rawQrCode = rawQrCode,
        )
    }
}
