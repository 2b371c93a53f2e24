/*
 * Holds one transaction's id, title, amount and optional time, and passes it between Android
 * components as a Parcelable.
 */
package com.zalrilio.android.core.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TransactionData(
    val id: String,
    val title: String,
    val amount: Long,
    val time: Date?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. The Date returns through Java
     * serialization, and a null time comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(amount)
        parcel.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionData> {
        override fun createFromParcel(parcel: Parcel): TransactionData {
            return TransactionData(parcel)
        }

        override fun newArray(size: Int): Array<TransactionData?> {
            return arrayOfNulls(size)
        }

        /**
         * Simple class name, "TransactionData", computed once when the companion initializes.
         */
        val className: String = TransactionData::class.java.simpleName
    }
}
