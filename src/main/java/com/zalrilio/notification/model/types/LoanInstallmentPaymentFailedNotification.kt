/*
 * A stateless Parcelable notification for a failed loan installment that shows the loan drawable.
 * Its parcel form is a single int, which CREATOR reads and discards.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

class LoanInstallmentPaymentFailedNotification : Notification(), Parcelable {

    /**
     * This drawable is shared with LoanPaymentAlertNotification and LoanWarningNotification.
     */
    override val resId: Int? get() = R.drawable.ic_notification_loan

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LoanInstallmentPaymentFailedNotification> {
        override fun createFromParcel(parcel: Parcel): LoanInstallmentPaymentFailedNotification {
            // The read is needed only to consume what writeToParcel wrote, so the parcel stays
            // aligned.
            parcel.readInt()
            return LoanInstallmentPaymentFailedNotification()
        }

        override fun newArray(size: Int): Array<LoanInstallmentPaymentFailedNotification?> {
            return arrayOfNulls(size)
        }
    }

}
