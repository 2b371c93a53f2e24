package com.zalrilio.android.brusplit.data.api

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.brusplit.data.api.dtos.GroupPaymentType
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.google.gson.annotations.SerializedName

/**
 * Represents a single input item for a group debt payment.
 *
 * @property currency The currency to be used for the amount.
 * @property amount The amount to be paid as [Long] cents.
 * @property from The id of the creditor.
 * @property to The id of the debtor.
 * @property type The type of group payment that is performed.
 */
class DebtPaymentInput(
    @SerializedName("currency")
    private val currency: ExpenseCurrency,
    @SerializedName("amount")
    private val amount: Long,
    @SerializedName("from")
    private val from: String,
    @SerializedName("to")
    private val to: String,
    @SerializedName("type")
    private val type: GroupPaymentType
) : Parcelable {

    /**
     * No file descriptors are written to the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout, and it must match createFromParcel exactly: currency,
     * amount, from, to, type. Both enums are written by their constant name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency.name)
        parcel.writeLong(amount)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(type.name)
    }

    companion object {
        private val TAG: String = DebtPaymentInput::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<DebtPaymentInput> = object : Parcelable.Creator<DebtPaymentInput> {

            // Enum names are restored with valueOf, which throws IllegalArgumentException for a
            // name that no longer exists. A null string throws NullPointerException through !!.
            override fun createFromParcel(parcel: Parcel) =
                DebtPaymentInput(
                    ExpenseCurrency.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    GroupPaymentType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<DebtPaymentInput>(size)
        }
    }
}
