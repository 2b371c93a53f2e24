/*
 * Carries a title resource id and two contact numbers, with value equality and Parcelable support
 * so instances can travel in a Bundle or Intent. writeToParcel and Creator must use the same field
 * order: the title int, then the WhatsApp number, then the call center number. Reordering one side
 * alone would mix the numbers up or fail on read.
 */
package com.zalrilio.android.insurances.detail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class InsuranceSupport(
    @StringRes val title: Int,
    val whatsAppNumber: String,
    val callCenterNumber: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsuranceSupport) return false

        if (title != other.title) return false
        if (whatsAppNumber != other.whatsAppNumber) return false
        if (callCenterNumber != other.callCenterNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title
        result = 31 * result + whatsAppNumber.hashCode()
        result = 31 * result + callCenterNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsuranceSupport(title=$title, whatsAppNumber=$whatsAppNumber, callCenterNumber=$callCenterNumber)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        out.writeString(whatsAppNumber)
        out.writeString(callCenterNumber)
    }

    class Creator : Parcelable.Creator<InsuranceSupport> {
        override fun createFromParcel(parcel: Parcel) =
            InsuranceSupport(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<InsuranceSupport?> = arrayOfNulls(size)
    }

    companion object {
        fun getTag(): String = TAG

        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceSupport> = InsuranceSupport.Creator()

        /**
         * The simple class name, also returned by getTag().
         */
        val TAG: String = InsuranceSupport::class.java.simpleName
    }
}
