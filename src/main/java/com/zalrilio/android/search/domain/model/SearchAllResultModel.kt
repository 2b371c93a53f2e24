/*
 * Bundles the store, contact and transaction search results into one Parcelable value and reports
 * which of the three lists hold items. writeToParcel writes each part in turn through that part's
 * own writeToParcel. The CREATOR reads the parts back with each part's CREATOR in the same store,
 * contact, transaction order, so the two sequences must change together.
 */
package com.zalrilio.android.search.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SearchAllResultModel(
    val searchStore: SearchStoreModel,
    val searchContact: SearchContactModel,
    val searchTransaction: SearchTransactionModel
) :
    Parcelable {
    companion object {
        private var TAG = SearchAllResultModel::class.java.simpleName
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAllResultModel> = object: Parcelable.Creator<SearchAllResultModel> {
            override fun createFromParcel(parcel: Parcel): SearchAllResultModel {
                // Reads the three parts back to back from one parcel, and each part consumes
                // exactly what its writeToParcel wrote, so reordering these calls without
                // reordering writeToParcel would misread the stream.
                return SearchAllResultModel(
                    searchStore = SearchStoreModel.CREATOR.createFromParcel(parcel),
                    searchContact = SearchContactModel.CREATOR.createFromParcel(parcel),
                    searchTransaction = SearchTransactionModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SearchAllResultModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Gives three parts with empty lists and empty titles, for which isEmpty returns true.
     */
    constructor() : this(
        searchStore = SearchStoreModel(),
        searchContact = SearchContactModel(),
        searchTransaction = SearchTransactionModel()
    )

    fun isEmpty(): Boolean {
        return (
            this.searchStore.list.isEmpty() &&
                this.searchContact.list.isEmpty() && this.searchTransaction.list.isEmpty()
            )
    }

    /**
     * True only when contacts is the sole non-empty list: one contact and no stores or
     * transactions gives true, and adding one store makes it false. The two checks below follow
     * the same pattern for stores and transactions.
     */
    fun hasOnlyContacts(): Boolean {
        return (
            this.searchContact.list.isNotEmpty() &&
                this.searchStore.list.isEmpty() && this.searchTransaction.list.isEmpty()
            )
    }

    fun hasOnlyStores(): Boolean {
        return (
            this.searchStore.list.isNotEmpty() &&
                this.searchContact.list.isEmpty() && this.searchTransaction.list.isEmpty()
            )
    }

    fun hasOnlyTransactions(): Boolean {
        return (
            this.searchTransaction.list.isNotEmpty() &&
                this.searchStore.list.isEmpty() && this.searchContact.list.isEmpty()
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.searchStore.writeToParcel(parcel, flags)
        this.searchContact.writeToParcel(parcel, flags)
        this.searchTransaction.writeToParcel(parcel, flags)
    }
}
