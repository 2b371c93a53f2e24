/*
 * A stateless Parcelable notification whose only override is the delivery drawable icon. It
 * parcels as a single int that is read back on creation.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

class DeliveryIsOnTheWayNotificationType : Notification(), Parcelable {

    /**
     * The same drawable as DeliveryStatusChangedNotification, so the two look alike in the
     * notification list.
     */
    override val resId: Int? get() = R.drawable.ic_notification_delivery

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryIsOnTheWayNotificationType> {
        override fun createFromParcel(parcel: Parcel): DeliveryIsOnTheWayNotificationType {
            // The read value is ignored, but the read must stay to match the one int written.
            parcel.readInt()
            return DeliveryIsOnTheWayNotificationType()
        }

        override fun newArray(size: Int): Array<DeliveryIsOnTheWayNotificationType?> {
            return arrayOfNulls(size)
        }
    }

}
