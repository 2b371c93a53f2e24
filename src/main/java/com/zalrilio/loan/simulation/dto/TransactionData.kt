/*
 * Identifies a transaction by id, amount and currency and passes it between Android components as
 * a Parcelable. The currency is written as its enum name and restored with valueOf, and the
 * constructor reads in the order writeToParcel writes.
 */
package com.zalrilio.loan.simulation.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.loan.commons.model.LoanCurrency

public data class TransactionData constructor(
    val id: String,
    val amount: Long,
    val currency: LoanCurrency,
) : Parcelable {
    /**
     * Expects non-null strings for id and currency; a null read from the parcel throws.
     */
    constructor(source: Parcel) : this(
        id = source.readString()!!,
        amount = source.readLong(),
        currency = LoanCurrency.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeLong(amount)
        writeString(currency.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransactionData> = object : Parcelable.Creator<TransactionData> {
            override fun createFromParcel(source: Parcel): TransactionData = TransactionData(source)
            override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
        }

        public val tag: String = TransactionData::class.java.simpleName
    }
}
