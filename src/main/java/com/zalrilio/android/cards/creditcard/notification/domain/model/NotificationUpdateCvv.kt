/*
 * Wraps a bottom-sheet argument as a parcelable notification whose handler is a
 * SensibleDataBottomSheet dialog fragment rather than an Intent. The argument's fields are written
 * inline into the parcel and read back through its parcelize-generated creator, so the write and
 * read sides must stay in step.
 */
package com.zalrilio.android.cards.creditcard.notification.domain.model

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveDataArgument
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.SensibleDataBottomSheet

data class NotificationUpdateCvv(
    private val notificationArgument: SensitiveDataArgument.NotificationSensitiveDataBottomSheet
) : CreditCardNotification {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new bottom sheet instance is built on every call and paired with a fixed tag string.
     */
    override fun createIntent(context :Context) = CreditCardNotificationIntent(
        fragmentItem = CreditCardNotificationIntent.NotificationFragmentItem(
            dialogFragment = SensibleDataBottomSheet.newInstance(notificationArgument),
            tag = "SensibleDataBottomSheet"
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class name is written here, so the reader must know the concrete type in advance, as
        // createFromParcel does.
        notificationArgument.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<NotificationUpdateCvv> {
        override fun createFromParcel(parcel: Parcel): NotificationUpdateCvv {
            return NotificationUpdateCvv(
                notificationArgument = parcelableCreator<SensitiveDataArgument.NotificationSensitiveDataBottomSheet>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<NotificationUpdateCvv?> {
            return arrayOfNulls(size)
        }
    }
}
