/*
 * Carries what showing a notification takes: an Intent to start, or a dialog fragment paired with
 * its tag, both nullable.
 */
package com.zalrilio.android.cards.creditcard.notification.domain.model

import android.content.Intent
import androidx.fragment.app.DialogFragment

data class CreditCardNotificationIntent(
    val intent: Intent? = null,
    val fragmentItem: NotificationFragmentItem? = null
) {
    data class NotificationFragmentItem(
        val dialogFragment: DialogFragment? = null,
        val tag : String
    )
}
