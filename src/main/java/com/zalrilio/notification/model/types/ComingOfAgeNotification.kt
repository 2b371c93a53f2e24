/*
 * A stateless Parcelable notification that sets both its action, to the COMING_OF_AGE url, and its
 * icon, to the coming-of-age drawable. Parcelling stores one int, and unparcelling reads it and
 * returns a new instance.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

class ComingOfAgeNotification : Notification(), Parcelable {

    /**
     * Both overrides are getters without backing fields, so they never enter the parcel.
     */
    override val action: String get() = NotificationActionType.COMING_OF_AGE.url

    override val resId: Int? get() = R.drawable.ic_notification_coming_of_age

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ComingOfAgeNotification> {
        override fun createFromParcel(parcel: Parcel): ComingOfAgeNotification {
            // Consumes the single int from writeToParcel so the parcel position stays aligned for
            // any data that follows.
            parcel.readInt()
            return ComingOfAgeNotification()
        }

        override fun newArray(size: Int): Array<ComingOfAgeNotification?> {
            return arrayOfNulls(size)
        }
    }

}
