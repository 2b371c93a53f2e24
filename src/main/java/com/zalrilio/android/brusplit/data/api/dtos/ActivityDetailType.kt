/*
 * Names the kinds of activity detail and parcels each kind by its constant name.
 */
package com.zalrilio.android.brusplit.data.api.dtos

import android.os.Parcel
import android.os.Parcelable

enum class ActivityDetailType : Parcelable {
    ExpensesGroupsPaymentType,
    ExpensesGroupExpenseType;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the name back with valueOf. A string that matches no constant
        // throws IllegalArgumentException.
        dest.writeString(name)
    }

    /**
     * A companion object named CREATOR acts as the static Parcelable.Creator field that Android
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ActivityDetailType> {
        override fun createFromParcel(parcel: Parcel): ActivityDetailType {
            return ActivityDetailType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivityDetailType?> {
            return arrayOfNulls(size)
        }
    }
}
