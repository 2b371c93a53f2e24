/*
 * Carries a loan attempt id and ETA hours, filled by Gson from loanAttemptId and etaHours, and
 * handed to LoanConfirmActivity as a Parcelable intent extra.
 */
package com.zalrilio.loan.confirm.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanNeedConfirmationModel(
    @SerializedName("loanAttemptId")
    val loanId: String,
    @SerializedName("etaHours")
    val hours: Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must mirror createFromParcel, string first and int second, or the values are
     * read back wrongly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(loanId)
            writeInt(hours)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoanNeedConfirmationModel> {
        override fun createFromParcel(parcel: Parcel): LoanNeedConfirmationModel {
            // The !! throws NullPointerException if the string read back is null.
            return LoanNeedConfirmationModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<LoanNeedConfirmationModel?> {
            return arrayOfNulls(size)
        }
    }
}
