/*
 * Holds the top of a money-transfer receipt, with title and success message as resource ids and
 * the name, date and amount as preformatted strings. It parcels itself field by field so it can be
 * passed as one Intent extra, keyed by the companion's tag.
 */
package com.zalrilio.android.transactions.receipt.domain

import android.os.Parcel
import android.os.Parcelable

data class ReceiptHeader(
    val moneyTransferTitle: Int,
    val name: String,
    val date: String,
    val amount: String,
    val successfulTransferMessage: Int
) : Parcelable {
    companion object {
        val tag: String
            get() = ReceiptHeader::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptHeader> = object : Parcelable.Creator<ReceiptHeader> {
            override fun createFromParcel(parcel: Parcel): ReceiptHeader {
                // Order must match writeToParcel: int, three strings, int. Adding a field means
                // changing both sides.
                return ReceiptHeader(
                    moneyTransferTitle = parcel.readInt(),
                    name = parcel.readString()!!,
                    date = parcel.readString()!!,
                    amount = parcel.readString()!!,
                    successfulTransferMessage = parcel.readInt()
                )
            }
            // Supplies the empty typed array that Parcelable.Creator requires.
            override fun newArray(size: Int): Array<ReceiptHeader?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(moneyTransferTitle)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(amount)
        parcel.writeInt(successfulTransferMessage)
    }
}
