/*
 * Parcelable input for a CVV request, carrying the debit card's last-four model and whether debit
 * card is the only payment method; Parcelize writes and reads both constructor properties.
 */
package com.zalrilio.qr_pay.domain

import android.os.Parcelable
import com.zalrilio.qr_pay.domain.models.DebitCardLastFourNumberModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CvvRequestInputModel(
    val debitCardLastFourNumberModel: DebitCardLastFourNumberModel,
    val isDebitCardOnlyPaymentMethod: Boolean,
) : Parcelable {
    val debitCardLastFourNumber: String
        get() = debitCardLastFourNumberModel.lastFourNumber

    fun isDebitCardOnlyPaymentMethodEnabled(): Boolean = isDebitCardOnlyPaymentMethod

    companion object {
        /**
         * Computed once, when the companion is initialized, from the class's simple name.
         */
        val simpleName: String = CvvRequestInputModel::class.java.simpleName
    }
}
