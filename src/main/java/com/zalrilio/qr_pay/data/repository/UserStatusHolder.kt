/*
 * Holds one in-memory QRPaymentUserStatus that starts as null; saveStatus replaces it whole, and
 * updateStatus sets it to whatever the given function derives from the current value.
 */
package com.zalrilio.qr_pay.data.repository

import com.zalrilio.qr_pay.data.dto.QRPaymentUserStatus

class UserStatusHolder {
    var status: QRPaymentUserStatus? = null
        private set

    fun saveStatus(userStatus: QRPaymentUserStatus) {
        status = userStatus
    }

    fun updateStatus(updateFunc: (QRPaymentUserStatus?) -> QRPaymentUserStatus?) {
        status = updateFunc.invoke(status)
    }
}
