/*
 * A stateless Parcelable notification for a loan warning with the loan drawable. It parcels as one
 * int, and unparcelling reads that int and returns a fresh instance.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

class LoanWarningNotification : Notification(), Parcelable {

    /**
     * A getter without a backing field, so nothing here is parcelled.
     */
    override val resId: Int? get() = R.drawable.ic_notification_loan

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LoanWarningNotification> {
        override fun createFromParcel(parcel: Parcel): LoanWarningNotification {
            // Discards the int; the read keeps the parcel position matched to writeToParcel.
            parcel.readInt()
            return LoanWarningNotification()
        }

        override fun newArray(size: Int): Array<LoanWarningNotification?> {
            return arrayOfNulls(size)
        }
    }

}
