/*
 * A transaction record that is filled from JSON by Gson, using the "__typename" key to identify
 * its type, and that can be passed through Android Parcels. writeToParcel and CREATOR have to stay
 * in the same field order, because a Parcel is read back strictly in sequence.
 */
package com.zalrilio.android.transactions.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.transactions.category.model.Category
import com.google.gson.annotations.SerializedName
import java.util.Date

open class BaseTransaction(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("currency") var currency: TransactionCurrency = TransactionCurrency.ARS,
    @SerializedName("amount") var amount: Long = 0L,
    @SerializedName("time") val time: Date = Date(),
    @SerializedName("__typename") var type: String = "",
    @SerializedName("reverseId") val reverseId: String? = null,
    @SerializedName("sequenceId") val sequenceId: String = "",
    @SerializedName("playableStatus") val playableStatus: PlayableStatus = PlayableStatus.UNPLAYABLE,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("canUpdateCategory") val canUpdateCategory: Boolean = false
) : Parcelable {

    /**
     * Every write here pairs with the read in the same position in createFromParcel, so adding or
     * reordering a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Enums are stored by name, so renaming a constant breaks valueOf for parcels written
        // under the old name.
        parcel.writeString(currency.name)
        parcel.writeLong(amount)
        parcel.writeSerializable(time)
        parcel.writeString(type)
        // reverseId is the only nullable string, and it is read back without a non-null assertion.
        parcel.writeString(reverseId)
        parcel.writeString(sequenceId)
        parcel.writeString(playableStatus.name)
        // A presence flag comes before the optional category, for example 1 and then its name, or
        // just 0, so the reader knows whether to read a name.
        category?.run {
            parcel.writeInt(1)
            parcel.writeString(name)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (canUpdateCategory) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        const val transactionIdKey = "TRANSACTION_ID"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseTransaction> {
            override fun createFromParcel(parcel: Parcel): BaseTransaction {
                return BaseTransaction(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TransactionCurrency.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    PlayableStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) {
                        Category.valueOf(parcel.readString()!!)
                    } else null,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BaseTransaction?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This is the label the adapter factory gives the base class itself, so a "__typename"
         * equal to it deserializes as a plain BaseTransaction.
         */
        val simpleName: String = BaseTransaction::class.java.simpleName
    }
}
