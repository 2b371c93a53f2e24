/*
 * Carries the linked accounts across a Parcel by hand: writeToParcel stores the count followed by
 * each account, and CREATOR reads them back in that same order.
 */
package com.zalrilio.android.linkaccounts.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class LinkedAccountsListModel(
    val accounts: List<LinkedAccountModel>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LinkedAccountsListModel> {
        override fun createFromParcel(parcel: Parcel): LinkedAccountsListModel {
            val size = parcel.readInt()
            // Reads exactly size accounts, so the count must match what writeToParcel emitted
            // before them.
            val accounts = List(size) { parcelableCreator<LinkedAccountModel>().createFromParcel(parcel) }
            return LinkedAccountsListModel(accounts)
        }

        override fun newArray(size: Int): Array<LinkedAccountsListModel?> {
            return arrayOfNulls(size)
        }
    }
}
