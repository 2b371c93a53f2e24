/*
 * Wraps the operation mode and optional sell parameters so they can be passed as a Parcelable.
 * writeToParcel writes the two values in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.status.domain.model.SellOperationParams

data class OperationParams(
    val operationMode: MepOperationMode,
    val sellOperationParams: SellOperationParams? = null
) : Parcelable {
    /**
     * The reads must stay in the order writeToParcel uses. The non-null assertion throws a
     * NullPointerException if the stored operation mode comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(OperationParams::class.java.classLoader)!!,
        parcel.readParcelable(OperationParams::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(operationMode, flags)
        // When sellOperationParams is null, a null entry is still written, so the reader's second
        // read stays aligned.
        parcel.writeParcelable(sellOperationParams, flags)
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationParams> {
        override fun createFromParcel(parcel: Parcel): OperationParams {
            return OperationParams(parcel)
        }

        override fun newArray(size: Int): Array<OperationParams?> {
            return arrayOfNulls(size)
        }
    }
}
