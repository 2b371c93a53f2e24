/*
 * Shows an Announcement in the shared notification item layout with a fixed announcement icon, and
 * forwards taps on the row to the listener.
 */
package com.zalrilio.notification.ui.holder.announcement

import android.view.View
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.notification.R
import com.zalrilio.notification.databinding.ItemNotificationBinding
import com.zalrilio.notification.ui.holder.AbstractNotificationViewHolder
import com.zalrilio.notification.ui.interfaces.OnNotificationListener

internal class NotificationAnnouncementHolder(view: View): AbstractNotificationViewHolder<Announcement>(view) {
    private val binding: ItemNotificationBinding = ItemNotificationBinding.bind(view)

    override fun bind(model: Announcement, listener: OnNotificationListener) {
        binding.apply {
            subtitleView.text = model.title
            descriptionView.text = model.message
            iconView.setImageResource(R.drawable.ic_announcement)
            // The lambda captures the model from this bind, so a recycled row reports the
            // announcement it currently shows.
            containerLayout.setOnClickListener { listener.onAnnouncementClicked(model) }
        }
    }
}
