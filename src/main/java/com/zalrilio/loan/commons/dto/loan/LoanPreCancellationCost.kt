/*
 * Holds a loan's cancellation cost as tax and fee amounts plus a percentage, read from JSON and
 * passed as a Parcelable. totalCents multiplies tax plus fee by 100 in Float and truncates toward
 * zero: tax 10.5 and fee 2.255 give 1275.5 before the cast, so 1275. Loan.totalDebt adds that
 * value to the debt. The percentage takes no part in either total.
 */
package com.zalrilio.loan.commons.dto.loan

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.google.gson.annotations.SerializedName

data class LoanPreCancellationCost(
    @SerializedName("tax")
    val tax: Float = 0f,
    @SerializedName("fee")
    val fee: Float = 0f,
    @SerializedName("percentage")
    val percentage: Int = 0
) : Parcelable {
    /**
     * Returns the total cancellation cost in cents (Long).
     */
    val totalCents: Long
        get() = ((tax + fee) * 100).toLong()

    /**
     * Formats totalCents, so the percentage does not appear in the text.
     */
    val formattedTotal: String
        get() = totalCents.formatCurrencyWithSymbol()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The write order of tax, fee and percentage must match the reads in createFromParcel.
        parcel.writeFloat(tax)
        parcel.writeFloat(fee)
        parcel.writeInt(percentage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanPreCancellationCost> =
            object : Parcelable.Creator<LoanPreCancellationCost> {
                // Reads the fields in the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): LoanPreCancellationCost =
                    LoanPreCancellationCost(
                        tax = parcel.readFloat(),
                        fee = parcel.readFloat(),
                        percentage = parcel.readInt()
                    )

                override fun newArray(size: Int): Array<LoanPreCancellationCost?> = arrayOfNulls(size)
            }
    }
}
