/*
 * Parcelable installment choice holding a quantity, an optional label and total, and an
 * interest-free flag read only through isInterestFree.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentOption(
    val id: Long,
    val quantity: Int,
    val label: String? = null,
    private val interestFree: Boolean,
    val totalAmount: Long? = null,
) : Parcelable {
    /**
     * Only a quantity of exactly 1 counts as a single installment.
     */
    fun isSingleInstallment(): Boolean {
        return quantity == 1
    }

    fun isInterestFree(): Boolean {
        return interestFree
    }
}
