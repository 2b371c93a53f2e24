/*
 * Holds five Long totals for a credit card's balances, with Gson field names set by
 * @SerializedName, and parcels them as five consecutive longs. createFromParcel reads them by
 * position only. Since every field has the same type, reordering one side alone would not fail. It
 * would swap values silently.
 */
package com.zalrilio.android.cards.creditcard.core.model.balances

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditCardBalancesDto(
    @SerializedName("balance")
    val balance: Long,
    @SerializedName("totalDebits")
    val totalDebits: Long,
    @SerializedName("totalTaxes")
    val totalTaxes: Long,
    @SerializedName("totalDebtPayments")
    val totalDebtPayments: Long,
    @SerializedName("totalAdvancementPayments")
    val totalAdvancementPayments: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardBalancesDto> = Creator()
    }

    class Creator : Parcelable.Creator<CreditCardBalancesDto> {
        /**
         * Arguments map to the constructor in order, matching the write sequence balance,
         * totalDebits, totalTaxes, totalDebtPayments, totalAdvancementPayments.
         */
        override fun createFromParcel(parcel: Parcel) = CreditCardBalancesDto(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<CreditCardBalancesDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(balance)
            writeLong(totalDebits)
            writeLong(totalTaxes)
            writeLong(totalDebtPayments)
            writeLong(totalAdvancementPayments)
        }
    }
}
