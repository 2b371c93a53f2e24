/*
 * Carries a list of transactions, a title and the query parameters behind them, and implements
 * Parcelable by hand. writeToParcel writes the list size, each transaction, the title, then the
 * parameters; createFromParcel reads them back in exactly that order, so the two methods must
 * change together, and a null read for an element, the title or the parameters throws through !!.
 */
package com.zalrilio.android.search.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

data class SearchTransactionModel(
    val list: List<TransactionModel>,
    val title: String,
    val parameters: TransactionsParameters
) : Parcelable {

    /**
     * The no-argument form gives an empty list, an empty title and default parameters.
     */
    constructor() : this(
        listOf(),
        "",
        TransactionsParameters()
    )

    companion object CREATOR : Parcelable.Creator<SearchTransactionModel> {
        override fun createFromParcel(parcel: Parcel): SearchTransactionModel {
            return SearchTransactionModel(
                mutableListOf<TransactionModel>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size)
                        add(parcel.readParcelable(SearchTransactionModel::class.java.classLoader)!!)
                },
                parcel.readString()!!,
                parcel.readParcelable(SearchTransactionModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SearchTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        with(list) {
            writeInt(size)
            forEach { writeParcelable(it, flags) }
        }
        writeString(title)
        writeParcelable(parameters, flags)
    }
}
