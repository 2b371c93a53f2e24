/*
 * A stateless Parcelable notification for a loan payment alert that uses the loan drawable.
 * Parcelling round-trips a single int before building a new instance.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

class LoanPaymentAlertNotification : Notification(), Parcelable {

    /**
     * Same icon as the other loan notifications, so only the type tells them apart.
     */
    override val resId: Int? get() = R.drawable.ic_notification_loan

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LoanPaymentAlertNotification> {
        override fun createFromParcel(parcel: Parcel): LoanPaymentAlertNotification {
            // Consumes the one int so reads match writes.
            parcel.readInt()
            return LoanPaymentAlertNotification()
        }

        override fun newArray(size: Int): Array<LoanPaymentAlertNotification?> {
            return arrayOfNulls(size)
        }
    }

}
