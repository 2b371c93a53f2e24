/*
 * Carries a transaction and its taxed amount between Android components as a Parcelable. The
 * constructor that takes a Parcel must read fields in exactly the order writeToParcel writes them,
 * or every later value is misread.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import java.util.Date

data class CreditCardTransactionWithTaxesModel(
    val id: String,
    val taxedAmount: Long,
    val amount: Long,
    val usdAmount: Long? = null,
    val time: Date? = null,
    val label: String,
    val imageModel: TransactionImageModel = TransactionImageModel(),
) : Parcelable {
    /**
     * Reads in the write order. An int flag of 0 means no USD amount; any other value means a long
     * follows. The !! on label and image throws if the parcel holds null for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        imageModel = parcel.readParcelable<TransactionImageModel>(CreditCardTransactionWithTaxesModel::class.java.classLoader)!!,
    )

    /**
     * A USD amount of 500 is written as int 1 then long 500, and a null one as int 0 alone, so the
     * reader knows whether a long follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(taxedAmount)
        parcel.writeLong(amount)
        (usdAmount?.let { usdAmount ->
            parcel.writeInt(1)
            parcel.writeLong(usdAmount)
        } ?: kotlin.run {
            parcel.writeInt(0)
        })
        parcel.writeSerializable(time)
        parcel.writeString(label)
        parcel.writeParcelable(imageModel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through this object's CREATOR name when it recreates the model
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreditCardTransactionWithTaxesModel> {
        override fun createFromParcel(parcel: Parcel): CreditCardTransactionWithTaxesModel = CreditCardTransactionWithTaxesModel(parcel)

        override fun newArray(size: Int): Array<CreditCardTransactionWithTaxesModel?> = arrayOfNulls(size)
    }
}
