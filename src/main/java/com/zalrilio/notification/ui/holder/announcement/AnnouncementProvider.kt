/*
 * Builds announcement rows for the notification list from the same item_notification layout that
 * NotificationProvider inflates, but binds them through NotificationAnnouncementHolder.
 */
package com.zalrilio.notification.ui.holder.announcement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilio.notification.R
import com.zalrilio.notification.ui.holder.AbstractNotificationViewHolder
import com.zalrilio.notification.ui.holder.NotificationHolderProvider

/**
 * Inflates an announcement row and wraps it in its holder.
 */
internal class AnnouncementProvider : NotificationHolderProvider {
    /**
     * attachToRoot is false so RecyclerView can add the view itself, while the parent still
     * supplies layout params.
     */
    override fun createViewHolder(parent: ViewGroup): AbstractNotificationViewHolder<*> =
        NotificationAnnouncementHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
}
