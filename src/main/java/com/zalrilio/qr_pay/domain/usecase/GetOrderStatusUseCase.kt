/*
 * Validates a scanned QR string through the repository and turns the resolved QR into an
 * OrderStatus chosen by the order's status. An error from validation is passed back as it is,
 * without mapping. On success, the raw QR string is passed on so the mapper can keep it for the
 * valid and pending states.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.qr_pay.data.dto.ResolvedQr
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.domain.mapper.OrderStatusMapper
import com.zalrilio.qr_pay.domain.models.NewQrOrderStatus
import com.zalrilio.qr_pay.domain.models.OrderStatus

class GetOrderStatusUseCase(
    private val qrPayRepository: com.zalrilio.qr_pay.data.repository.QRPayRepository,
    private val orderStatusMapper: OrderStatusMapper
) {

    suspend fun getOrderStatus(qrCodeData: String): Result<OrderStatus> {
        return when (val resultValidateQRCode = qrPayRepository.validateQrCode(qrCodeData)) {
            is Result.Error -> resultValidateQRCode
            is Result.Success -> Result.Success(resultValidateQRCode.data.toOrderStatus(rawQrCode = qrCodeData))
        }
    }

    /**
     * OPEN and CLOSED share the valid mapping, and only the valid and pending mappings receive the
     * raw QR string. This when is used as a value with no else branch, so a new NewQrOrderStatus
     * value needs its own branch here.
     */
    private fun ResolvedQr.toOrderStatus(rawQrCode: String) = when (order.status) {
        NewQrOrderStatus.OPEN, NewQrOrderStatus.CLOSED -> orderStatusMapper.toValid(
            resolvedQr = this,
            rawQrCode = rawQrCode,
        )
        NewQrOrderStatus.UNSUPPORTED -> orderStatusMapper.toUnsupported(this)
        NewQrOrderStatus.PENDING -> orderStatusMapper.toPending(this, rawQrCode)
        NewQrOrderStatus.TIMEOUT -> orderStatusMapper.toTimeOut(this)
        NewQrOrderStatus.IN_PROCESS -> orderStatusMapper.toInProgress(this)
        NewQrOrderStatus.APPROVED -> orderStatusMapper.toApproved(this)
        NewQrOrderStatus.REJECTED -> orderStatusMapper.toRejected(this)
    }
}
