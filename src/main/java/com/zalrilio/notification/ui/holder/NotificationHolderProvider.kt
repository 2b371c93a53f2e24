/*
 * Contract for building one kind of notification row holder inside a parent.
 */
package com.zalrilio.notification.ui.holder

import android.view.ViewGroup

internal interface NotificationHolderProvider {
    fun createViewHolder(parent: ViewGroup): AbstractNotificationViewHolder<*>
}
