/*
 * Payment operation modes, each mapped to a display string resource. Like CardName, a mode is
 * parcelled as its constant name and restored with valueOf. Several modes may share one label.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.pymespaymentslink.R

enum class OperationMode(val idRes: Int) : Parcelable {
    ECOMMERCE_VERIFY_BY_VISA(R.string.operation_mode_ecommerce_verify_by_visa),
    LAPOS_TELEPHONIC_WEB_SALES(R.string.operation_mode_telephonic_sales),
    /**
     * Both telephonic modes show the same operation_mode_telephonic_sales text, so they look the
     * same on screen but stay distinct values.
     */
    LAPOS_TELEPHONIC_MOBILE_SALES(R.string.operation_mode_telephonic_sales),
    OTHER(R.string.operation_mode_other),
    CARD(R.string.operation_mode_card),
    ECOMMERCE(R.string.operation_mode_ecommerce),
    PAYMENT_SERVICE(R.string.operation_mode_payment_service),
    AUTOMATIC_DEBIT(R.string.operation_mode_automatic_debit)
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so renaming or removing a constant stops earlier parcels from
        // being read back.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationMode> {
        override fun createFromParcel(parcel: Parcel): OperationMode {
            // A null string fails at the non-null assertion, and a name with no matching constant
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OperationMode?> {
            return arrayOfNulls(size)
        }
    }
}
