/*
 * Represents paying by credit card. It checks a payment configuration against the card's status
 * and available limits. It parcels itself with the limit stored as a polymorphic Parcelable and
 * the installment options as a counted list, and CREATOR reads the fields back in the order
 * writeToParcel wrote them.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.CreditCardStatus
import com.zalrilio.qr_pay.domain.models.paymentconfiguration.PaymentConfigurationValidationResult
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudePaymentType

data class CreditCardPaymentMethod(
    override val id: String,
    val availableLimits: CreditCardAvailableLimits,
    val installmentOptions: List<InstallmentOption> = listOf(),
    val status: CreditCardStatus,
) : PaymentMethodOption(id = id) {
    override val paymentType: QrAmplitudePaymentType = QrAmplitudePaymentType.CREDIT_CARD

    /**
     * Branch order matters: a paused card is rejected before anything else, and with no
     * installment option chosen the limit is not checked. Otherwise quantity 1 counts as a single
     * payment. For example, amount 50000 in 3 installments against UnfoldedAvailableLimit(60000,
     * 40000) checks 40000 and fails.
     */
    override fun validate(paymentConfiguration: QrPaymentConfiguration) =
        when {
            isPaused() -> {
                PaymentConfigurationValidationResult(
                    isValid = false,
                    messageId = R.string.credit_card_paused,
                )
            }

            paymentConfiguration.selectedInstallmentOption == null -> {
                PaymentConfigurationValidationResult(true)
            }

            !availableLimits.canPay(
                paymentConfiguration.amount,
                paymentConfiguration.selectedInstallmentOption.quantity == 1,
            ) -> {
                PaymentConfigurationValidationResult(
                    isValid = false,
                    messageId = R.string.credit_card_insufficient_limit,
                )
            }

            else -> {
                PaymentConfigurationValidationResult(true)
            }
        }

    fun hasInstallmentOptions(): Boolean {
        return installmentOptions.isNotEmpty()
    }

    fun isPaused(): Boolean {
        return status == CreditCardStatus.PAUSED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        // writeParcelable stores the concrete class name, so readParcelable can rebuild whichever
        // CreditCardAvailableLimits implementation was written.
        dest.writeParcelable(availableLimits, flags)
        // Options are written after their count, each as a parcelable with its class name.
        dest.writeInt(installmentOptions.size)
        for (option in installmentOptions) {
            dest.writeParcelable(option, flags)
        }
        // The status is written as its enum name. CreditCardStatus.valueOf throws on read if the
        // name is not a constant.
        dest.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): CreditCardPaymentMethod {
            return CreditCardPaymentMethod(
                id = parcel.readString()!!,
                availableLimits =
                    parcel.readParcelable(
                        CreditCardPaymentMethod::class.java.classLoader,
                    )!!,
                installmentOptions =
                    List(parcel.readInt()) {
                        // Runs once for each entry of the count read just before, so the list
                        // length matches what writeToParcel recorded.
                        parcel.readParcelable<InstallmentOption>(InstallmentOption::class.java.classLoader)!!
                    },
                status = CreditCardStatus.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<CreditCardPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
