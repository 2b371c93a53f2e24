/*
 * Holds one loan installment that Gson can map and that can be passed through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order: date, a currency
 * marker with an optional name, amount, paid as an int, then the type name.
 */
package com.zalrilio.loan.commons.dto.installment

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.loan.commons.model.LoanCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

class LoanInstallment(
    @SerializedName("paymentDate")
    var paymentDate: Date? = null,
    @SerializedName("currency")
    var currency: LoanCurrency? = null,
    @SerializedName("amount")
    var amount: Long = 0,
    @SerializedName("paid")
    var paid: Boolean = false,
    @SerializedName("type")
    var type: LoanInstallmentType = LoanInstallmentType.CURRENT_LOAN
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoanInstallment> {
        override fun createFromParcel(parcel: Parcel): LoanInstallment {
            return LoanInstallment(
                parcel.readSerializable() as Date?,
                parcel.readInt().takeIf { it != 0 }?.let { LoanCurrency.valueOf(parcel.readString()!!) },
                parcel.readLong(),
                parcel.readInt() != 0,
                LoanInstallmentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LoanInstallment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeSerializable(paymentDate)
            // A null currency writes only 0. Otherwise it writes 1 and then the constant's name,
            // so the reader knows whether a string follows.
            currency.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            writeLong(amount)
            writeInt(if (paid) 1 else 0)
            // The type is stored by constant name. On reading, valueOf throws if no
            // LoanInstallmentType constant has that name.
            writeString(type.name)
        }
    }
}
