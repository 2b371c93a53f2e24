/*
 * Holds the minimum-payment and total debt amounts as Longs parsed by Gson. It is Parcelable by
 * hand, writing both values in a fixed order that CREATOR reads back.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditCardCurrentDebtDto(
        @SerializedName("minimumPaymentDebt")
        val minimumPaymentDebt: Long,

        @SerializedName("totalDebt")
        val totalDebt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Both fields are Longs, so the write order must match createFromParcel exactly. Swapping
     * either side would silently exchange the two amounts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(minimumPaymentDebt)
        dest.writeLong(totalDebt)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardCurrentDebtDto> {
        /**
         * The first readLong gives minimumPaymentDebt and the second gives totalDebt, matching the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardCurrentDebtDto {
            return CreditCardCurrentDebtDto(
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CreditCardCurrentDebtDto?> {
            return arrayOfNulls(size)
        }
    }
}
