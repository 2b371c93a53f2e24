/*
 * Carries a user's evaluation code, a refresh flag and a line value, and can be passed through
 * Android Parcels.
 */
package com.zalrilio.loan.evaluation.model

import android.os.Parcel
import android.os.Parcelable

data class LoanUserEvaluation(
    val statusCode: LoanUserEvaluationCode,
    val shouldRefresh: Boolean,
    val line: Long = 0L
): Parcelable {
    /**
     * True only for OK with no pending refresh; USER_HAS_NO_CREDIT_ANALYSIS is never ready here,
     * although isUsable accepts it.
     */
    fun isReadyWithoutRefresh() = statusCode == LoanUserEvaluationCode.OK && !shouldRefresh

    fun isUsable(): Boolean = listOf(LoanUserEvaluationCode.OK, LoanUserEvaluationCode.USER_HAS_NO_CREDIT_ANALYSIS).contains(statusCode)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the enum name, then the flag as 1 or 0, then line; createFromParcel reads them in
        // the same order, so both must change together.
        parcel.writeString(statusCode.name)
        parcel.writeInt(if(shouldRefresh) 1 else 0)
        parcel.writeLong(line)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoanUserEvaluation> {
        override fun createFromParcel(parcel: Parcel): LoanUserEvaluation {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, so
            // renaming a constant breaks parcels written earlier.
            return LoanUserEvaluation(
                LoanUserEvaluationCode.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<LoanUserEvaluation?> {
            return arrayOfNulls(size)
        }
    }
}
