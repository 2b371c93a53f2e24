/*
 * Lists QR order states, each carrying the string held in value.
 */
package com.zalrilio.qr_pay.domain.models

 enum class NewQrOrderStatus(
     val value: String
) {
     OPEN("open"),
     CLOSED("closed"),
     PENDING("pending"),
     UNSUPPORTED("unsupported"),
     TIMEOUT("timeout"),
     IN_PROCESS("inProgress"),
     APPROVED("approved"),
     REJECTED("rejected"),
}
