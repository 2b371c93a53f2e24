/*
 * Wraps a single debtor id, which Gson serializes as debtorId and which is parcelled as one
 * string.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Input data transfer object for specifying the debtor of a payment in an [ExpensesGroup].
 */
class DebtorPaymentInput(

    @SerializedName("debtorId")
    private val debtorId: String

) : Parcelable {

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.debtorId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebtorPaymentInput> = object : Parcelable.Creator<DebtorPaymentInput> {
            // Reads the one string writeToParcel wrote. A null there throws because of !!.
            override fun createFromParcel(source: Parcel): DebtorPaymentInput {
                return DebtorPaymentInput(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DebtorPaymentInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
