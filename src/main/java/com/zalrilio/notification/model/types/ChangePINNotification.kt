/*
 * A stateless Parcelable notification that overrides only resId, pointing it at the PIN drawable,
 * and inherits its action from Notification; its parcel form is a single int.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

class ChangePINNotification : Notification(), Parcelable {

    override val resId: Int? get() = R.drawable.ic_notification_pin

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ChangePINNotification> {
        override fun createFromParcel(parcel: Parcel): ChangePINNotification {
            // The value is discarded; reading it keeps the parcel position in step with what
            // writeToParcel wrote.
            parcel.readInt()
            return ChangePINNotification()
        }

        override fun newArray(size: Int): Array<ChangePINNotification?> {
            return arrayOfNulls(size)
        }
    }

}
