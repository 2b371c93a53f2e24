/*
 * Represents paying from the account balance. Validation rejects amounts above a known balance,
 * and the object writes itself to and reads itself from a Parcel in a fixed field order.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.domain.models.paymentconfiguration.PaymentConfigurationValidationResult
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudePaymentType

data class AccountBalancePaymentMethod(
    override val id: String,
    private val userBalance: Long? = null,
    val userBalanceToShow: String? = null,
) : PaymentMethodOption(id = id) {
    override val paymentType: QrAmplitudePaymentType = QrAmplitudePaymentType.ACCOUNT

    /**
     * A null balance skips the check, so the result is valid. The comparison is strict: amount
     * 5000 against balance 3000 is rejected, while 3000 against 3000 passes.
     */
    override fun validate(paymentConfiguration: QrPaymentConfiguration) =
        if (userBalance != null && paymentConfiguration.amount > userBalance) {
            PaymentConfigurationValidationResult(
                isValid = false,
                messageId = R.string.insufficient_balance,
            )
        } else {
            PaymentConfigurationValidationResult(isValid = true)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        // A leading 0/1 marks whether the optional balance follows
        if (userBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userBalance)
        }
        dest.writeString(userBalanceToShow)
    }

    companion object CREATOR : Parcelable.Creator<AccountBalancePaymentMethod> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The 0/1 flag decides whether a
         * long is read, and a null id fails on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): AccountBalancePaymentMethod {
            return AccountBalancePaymentMethod(
                id = parcel.readString()!!,
                userBalance = if (parcel.readInt() == 0) null else parcel.readLong(),
                userBalanceToShow = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AccountBalancePaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
