/*
 * A Parcelable notification with no state whose action is fixed to the ACCOUNT_READY url. Its
 * parcel form is one int, which is written and then read back, after which a fresh instance is
 * built.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.notification.model.Notification

class AccountReadyNotification : Notification(), Parcelable {

    /**
     * Computed from the enum on each read, so there is nothing to parcel.
     */
    override val action: String get() = NotificationActionType.ACCOUNT_READY.url

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    /**
     * Reads must mirror writeToParcel exactly; any field added must be written and read in the
     * same order.
     */
    companion object CREATOR : Parcelable.Creator<AccountReadyNotification> {
        override fun createFromParcel(parcel: Parcel): AccountReadyNotification {
            parcel.readInt()
            return AccountReadyNotification()
        }

        override fun newArray(size: Int): Array<AccountReadyNotification?> {
            return arrayOfNulls(size)
        }
    }

}
