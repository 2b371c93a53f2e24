/*
 * Holds a credit-card payment method that Gson fills from JSON through the serialized names, and
 * that Android passes between components as a Parcelable. The parcel constructor reads fields in
 * the same order that writeToParcel writes them. That order is the id, the flag as an int, the
 * nullable limits as a self-describing parcelable, the card info inline, and then the optional
 * list of plans.
 */
package com.zalrilio.qr_pay.data.dto.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.CreditCardInfo
import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.Limits
import com.google.gson.annotations.SerializedName

internal data class QrPaymentsCreditCardPaymentMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("shouldQueryInstallmentsFinancingPlans")
    val shouldQueryInstallmentsFinancingPlans: Boolean,
    @SerializedName("cardLimitsInfo")
    val cardLimitsInfo: Limits?,
    @SerializedName("cardInfo")
    val cardInfo: CreditCardInfo,
    @SerializedName("cardInstallmentsFinancingPlans")
    val cardInstallmentsFinancingPlans: List<InstallmentDto>?
) : PaymentMethod(), Parcelable {

    /**
     * Each read here must match a write in writeToParcel, step for step; changing one order
     * without the other makes every later field read from the wrong place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readParcelable(QrPaymentsCreditCardPaymentMethod::class.java.classLoader),
        CreditCardInfo.CREATOR.createFromParcel(parcel),
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val plans = ArrayList<InstallmentDto>(size)
            repeat(size) {
                plans.add(InstallmentDto.CREATOR.createFromParcel(parcel))
            }
            plans
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag is stored as 1 or 0, and the reader takes any nonzero int as true.
        parcel.writeInt(if (shouldQueryInstallmentsFinancingPlans) 1 else 0)
        // writeParcelable records the concrete class, which lets readParcelable rebuild the right
        // Limits subtype through the class loader passed on read.
        parcel.writeParcelable(cardLimitsInfo, flags)
        cardInfo.writeToParcel(parcel, flags)
        val plans = cardInstallmentsFinancingPlans
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two plans are written as 1, then 2, then each plan's own fields in list
            // order.
            parcel.writeInt(plans.size)
            for (dto in plans) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrPaymentsCreditCardPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): QrPaymentsCreditCardPaymentMethod {
            return QrPaymentsCreditCardPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<QrPaymentsCreditCardPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
