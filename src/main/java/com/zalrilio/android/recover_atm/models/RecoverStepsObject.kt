/*
 * Wraps a list of step instructions so it can be parceled. The parcel holds a count followed by
 * each step as a nested Parcelable, and reading relies on that count coming first.
 */
package com.zalrilio.android.recover_atm.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.StepsInstructionsObject
import com.google.gson.annotations.SerializedName

data class RecoverStepsObject(
    @SerializedName("steps") val steps: List<StepsInstructionsObject>
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        mutableListOf<StepsInstructionsObject?>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(RecoverStepsObject::class.java.classLoader))
            }
        } as List<StepsInstructionsObject>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the items because the parcel constructor uses it as its loop
        // count.
        parcel.writeInt(steps.size)
        steps.forEach { step -> parcel.writeParcelable(step, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecoverStepsObject> {
        override fun createFromParcel(parcel: Parcel): RecoverStepsObject {
            return RecoverStepsObject(parcel)
        }

        override fun newArray(size: Int): Array<RecoverStepsObject?> {
            return arrayOfNulls(size)
        }
    }
}
