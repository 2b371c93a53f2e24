/*
 * Wraps a limits-screen argument as a parcelable notification whose handler is an Intent for the
 * credit card limits activity, carrying that argument. Parceling writes the argument as one nested
 * parcelable, and the creator reads it back with this class's class loader.
 */
package com.zalrilio.android.cards.creditcard.notification.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.limits.model.LimitsActivityArgument
import com.zalrilio.android.cards.creditcard.limits.ui.CreditCardLimitsActivity

data class NotificationLimits(
    private val limitsActivityModel: LimitsActivityArgument
) : CreditCardNotification {

    override fun createIntent(context: Context) =
        CreditCardNotificationIntent(
            intent = CreditCardLimitsActivity.createIntent(
                context = context,
                showCreditCardLimitsFragment = limitsActivityModel
            )
        )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the wrapped argument, so createFromParcel must read back exactly this one
     * parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(limitsActivityModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<NotificationLimits> {
        override fun createFromParcel(parcel: Parcel): NotificationLimits {
            // The non-null assertion throws if the parcel holds null where the argument was
            // written.
            return NotificationLimits(
                parcel.readParcelable(NotificationLimits::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<NotificationLimits?> {
            return arrayOfNulls(size)
        }
    }
}
