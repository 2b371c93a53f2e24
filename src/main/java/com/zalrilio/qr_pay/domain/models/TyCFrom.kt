/*
 * Lists the two origins that a TyC flow can start from.
 */
package com.zalrilio.qr_pay.domain.models

enum class TyCFrom {
    FROM_NEED_REGISTRATION,
    FROM_NEED_TYC
}
