/*
 * Pairs a QRPaymentUserStatus result with a QrUserStatus value.
 */
package com.zalrilio.qr_pay.domain.models

import com.zalrilio.qr_pay.data.dto.QRPaymentUserStatus

data class QrUserStatusModel(
    val result: QRPaymentUserStatus,
    val status: QrUserStatus
)
