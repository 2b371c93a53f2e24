/*
 * A store transaction record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Booleans travel as 1 or 0 ints, the currency as its enum name and the time as a serialized
 * Date.
 */
package com.zalrilio.loan.commons.dto.loan

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.loan.commons.model.LoanCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * time has no default, so every caller must supply a Date; the other properties fall back to their
 * defaults when omitted.
 */
class StoreTransactionWithoutLoan(
    @SerializedName("allowPayByInstallments") var allowPayByInstallments: Boolean = false,
    @SerializedName("amount") var amount: Long = 0,
    @SerializedName("body") var body: String = "",
    @SerializedName("category") var category: String? = "other",
    @SerializedName("currency") var currency: LoanCurrency = LoanCurrency.ARS,
    @SerializedName("id") var id: String = "",
    @SerializedName("reported") var reported: Boolean = false,
    @SerializedName("time") var time: Date,
    @SerializedName("title") var title: String = "",
) : Parcelable {
    /**
     * The reads must mirror writeToParcel field for field. body, id, title and the currency name
     * are forced non-null with !!, so a null in any of them throws, while category may come back
     * null. LoanCurrency.valueOf throws if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        LoanCurrency.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowPayByInstallments) 1 else 0)
        parcel.writeLong(amount)
        parcel.writeString(body)
        parcel.writeString(category)
        parcel.writeString(currency.name)
        parcel.writeString(id)
        parcel.writeInt(if (reported) 1 else 0)
        parcel.writeSerializable(time)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is how Android rebuilds instances from a Parcel. newArray returns an array of the
     * requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<StoreTransactionWithoutLoan> {
        override fun createFromParcel(parcel: Parcel): StoreTransactionWithoutLoan {
            return StoreTransactionWithoutLoan(parcel)
        }

        override fun newArray(size: Int): Array<StoreTransactionWithoutLoan?> {
            return arrayOfNulls(size)
        }
    }
}
