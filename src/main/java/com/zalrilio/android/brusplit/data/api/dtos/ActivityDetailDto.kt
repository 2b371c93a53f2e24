/*
 * Holds the base type for an activity's detail payload, keyed by a typename enum. Subclasses
 * override the amount and parcel their own fields.
 */
package com.zalrilio.android.brusplit.data.api.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ActivityDetailDto(
        @SerializedName("__typename") var typename: ActivityDetailType
) : Parcelable {

    /**
     * Subclasses such as ExpensesGroupExpenseType call this no-argument constructor, which
     * defaults typename to ExpensesGroupExpenseType.
     */
    constructor() : this(ActivityDetailType.ExpensesGroupExpenseType)

    /**
     * Returns 0 unless a subclass overrides it. ActivityDto.toEntity reads the entity amount
     * through this method.
     */
    open fun getAmount(): Long {
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the typename, which CREATOR reads back through ActivityDetailType.CREATOR.
        typename.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDetailDto> = object : Parcelable.Creator<ActivityDetailDto> {
            override fun createFromParcel(parcel: Parcel): ActivityDetailDto {
                return ActivityDetailDto(ActivityDetailType.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ActivityDetailDto?> {
                return arrayOfNulls(size)
            }
        }

        val TAG: String = ActivityDetailDto::class.java.simpleName
    }
}
