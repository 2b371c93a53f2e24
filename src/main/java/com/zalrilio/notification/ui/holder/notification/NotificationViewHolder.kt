/*
 * Shows a Notification in the shared item layout: title, description, relative time, a background
 * that marks read state and a spoken description, with taps on the row sent to the listener.
 */
package com.zalrilio.notification.ui.holder.notification

import android.view.View
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getRelativeTimeShort
import com.zalrilio.android.coreui.R
import com.zalrilio.notification.databinding.ItemNotificationBinding
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.ui.holder.AbstractNotificationViewHolder
import com.zalrilio.notification.ui.interfaces.OnNotificationListener

internal class NotificationViewHolder(private val view: View): AbstractNotificationViewHolder<Notification>(view) {
    private val binding: ItemNotificationBinding = ItemNotificationBinding.bind(view)

    override fun bind(model: Notification, listener: OnNotificationListener) {
        binding.apply {
            subtitleView.text = model.title
            descriptionView.text = model.description
            // A null time leaves the time view empty.
            titleView.text = model.time?.getRelativeTimeShort(view.context)
            // The colour is set on every bind because rows are reused; a read item would otherwise
            // keep a previous unread background.
            val containerColor = if (model.isUnread) R.color.notification_unread_background else R.color.notification_read_background
            containerLayout.setBackgroundColor(view.context.getColorCompat(containerColor))
            // Built from the view texts just set and joined by spaces, so spoken output follows
            // what is on screen.
            containerLayout.contentDescription = "${subtitleView.text} ${descriptionView.text} ${titleView.text}".expandAbbreviations()
            containerLayout.setOnClickListener { listener.onNotificationClicked(model) }
        }
    }

}
