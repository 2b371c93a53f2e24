/*
 * Holds one selectable bubble value with its selection and tap flags, and makes it Parcelable by
 * hand. Equality, hashing and toString all cover the same three fields, so two models with the
 * same value but different flags are not equal. writeToParcel writes three ints in a fixed order
 * and CREATOR reads them back in that same order, so the two must be changed together.
 */
package com.zalrilio.android.pymespaymentslink.creation.model.row

import android.os.Parcel
import android.os.Parcelable

class PymesPaymentCreationBubblesModel(
    val value: Int,
    val isSelected: Boolean,
    val isTapEnabled: Boolean = true
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PymesPaymentCreationBubblesModel) return false
        if (value != other.value) return false
        if (isSelected != other.isSelected) return false
        return isTapEnabled == other.isTapEnabled
    }

    override fun hashCode(): Int {
        // Starts from value and folds in each flag with the multiplier 31; for example value 3
        // with both flags false gives (3*31+1237)*31+1237 = 42467.
        var result = value
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isTapEnabled.hashCode()
        return result
    }

    override fun toString(
    ): String {
        return "PymesPaymentCreationBubblesModel(value=$value, isSelected=$isSelected, isTapEnabled=$isTapEnabled)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isTapEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PymesPaymentCreationBubblesModel> = object :
            Parcelable.Creator<PymesPaymentCreationBubblesModel> {
            override fun createFromParcel(parcel: Parcel) =
                PymesPaymentCreationBubblesModel(
                    value = parcel.readInt(),
                    isSelected = parcel.readInt() != 0,
                    isTapEnabled = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<PymesPaymentCreationBubblesModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
