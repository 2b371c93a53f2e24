/*
 * Creates standard notification rows from item_notification, the same layout announcements use,
 * differing only in binding through NotificationViewHolder.
 */
package com.zalrilio.notification.ui.holder.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilio.notification.R
import com.zalrilio.notification.ui.holder.AbstractNotificationViewHolder
import com.zalrilio.notification.ui.holder.NotificationHolderProvider

/**
 * Inflates a notification row and wraps it in its holder.
 */
internal class NotificationProvider : NotificationHolderProvider {
    /**
     * A fresh view is inflated per call; attaching is left to RecyclerView, while the parent still
     * provides layout params.
     */
    override fun createViewHolder(parent: ViewGroup): AbstractNotificationViewHolder<*> =
        NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
}
