package com.zalrilio.notification.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.core.models.Reminder

/**
 * Rows are the same item when type and id match; their contents are compared with equals.
 */
internal class NotificationDiffUtilCallback : DiffUtil.ItemCallback<Reminder>() {
    override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder): Boolean =
        oldItem == newItem
}
