/*
 * Carries a card id and a reason, serialized by Gson under "cardId" and "reason", and parceled as
 * an int followed by a string.
 */
package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ReportDebitCardInput(
    @SerializedName("cardId") private val cardId: Int,
    @SerializedName("reason") private val reason: String
) : Parcelable {

    /**
     * Must read in the order writeToParcel writes, int then string; the !! throws if the parcel
     * holds a null where the reason should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardId)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDebitCardInput> =
            object : Parcelable.Creator<ReportDebitCardInput> {
                // Android calls this to rebuild an instance from a parcel.
                override fun createFromParcel(parcel: Parcel): ReportDebitCardInput {
                    return ReportDebitCardInput(parcel)
                }

                override fun newArray(size: Int): Array<ReportDebitCardInput?> {
                    return arrayOfNulls(size)
                }
            }

        private val TAG = ReportDebitCardInput::class.java.simpleName
    }
}
