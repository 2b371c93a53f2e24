/*
 * Parcelable Stats subtype that carries no data of its own.
 */
package com.zalrilio.android.analysis.model

import android.os.Parcel
import android.os.Parcelable

class ExpensesStats : Stats() {

    /**
     * Writes a single int, which createFromParcel reads and discards so that reads stay aligned
     * with writes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }


    class Creator : Parcelable.Creator<ExpensesStats> {
        override fun createFromParcel(source: Parcel) = ExpensesStats().apply {
            source.readInt()
        }

        override fun newArray(size: Int) = arrayOfNulls<ExpensesStats>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpensesStats> = Creator()
    }
}
