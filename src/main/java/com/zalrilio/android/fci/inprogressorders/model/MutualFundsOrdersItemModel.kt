/*
 * Carries a whole list of mutual fund orders as one Parcelable. It writes the item count and then
 * each order's own fields back to back, and reads them back in that same order through the order
 * creator. Reading depends on the count, because no marker separates one order from the next.
 */
package com.zalrilio.android.fci.inprogressorders.model

import android.os.Parcel
import android.os.Parcelable

data class MutualFundsOrdersItemModel(
    val mutualFundsOrdersModel: List<MutualFundsOrdersModel>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MutualFundsOrdersItemModel> {
        override fun createFromParcel(parcel: Parcel): MutualFundsOrdersItemModel {
            // Size first, then each order written without a null marker
            val size = parcel.readInt()
            val list = ArrayList<MutualFundsOrdersModel>(size)
            for (i in 0 until size) {
                list.add(MutualFundsOrdersModel.CREATOR.createFromParcel(parcel))
            }
            return MutualFundsOrdersItemModel(list)
        }

        override fun newArray(size: Int): Array<MutualFundsOrdersItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mutualFundsOrdersModel.size)
        for (model in mutualFundsOrdersModel) {
            // Each order writes its fields inline, so the order creator must read exactly as many
            // values as this writes, or every later order shifts.
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
