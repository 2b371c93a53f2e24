/*
 * A stateless Parcelable notification that shows the delivery drawable and parcels as one int.
 * CREATOR reads that int and builds a new instance.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.R
import com.zalrilio.notification.model.Notification

/**
 * The parameter list is empty, which is why CREATOR can call the constructor without passing any
 * arguments.
 */
class DeliveryStatusChangedNotification(
) : Notification(), Parcelable {

    override val resId: Int? get() = R.drawable.ic_notification_delivery

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields to write; a single placeholder int is written and read back
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatusChangedNotification> {
        override fun createFromParcel(parcel: Parcel): DeliveryStatusChangedNotification {
            // Discards the int but consumes it so reads stay paired with writeToParcel.
            parcel.readInt()
            return DeliveryStatusChangedNotification()
        }

        override fun newArray(size: Int): Array<DeliveryStatusChangedNotification?> {
            return arrayOfNulls(size)
        }
    }
}
