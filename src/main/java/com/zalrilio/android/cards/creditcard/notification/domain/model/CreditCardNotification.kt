package com.zalrilio.android.cards.creditcard.notification.domain.model

import android.content.Context
import android.os.Parcelable

/**
 * A credit card notification that knows how to build the screen or dialog
 * that handles it.
 */
abstract interface CreditCardNotification : Parcelable {

    /**
     * Builds the intent or the dialog fragment that shows this notification.
     */
    fun createIntent(context : Context) : CreditCardNotificationIntent

    companion object{
        /**
         * Class name of this interface, "CreditCardNotification", usable as a stable key or tag.
         */
        val simpleName = CreditCardNotification::class.java.simpleName
    }
}
