/*
 * Supplies the spinner footer row for the notification list, inflated from the transactions footer
 * layout and held by LoadingSpinnerViewHolder.
 */
package com.zalrilio.notification.ui.holder.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilio.notification.R
import com.zalrilio.notification.ui.holder.AbstractNotificationViewHolder
import com.zalrilio.notification.ui.holder.NotificationHolderProvider

/**
 * Inflates the loading footer and wraps it in its holder.
 */
internal class LoadingProvider : NotificationHolderProvider {
    /**
     * Uses the parent's context for theming and passes the parent without attaching, as
     * RecyclerView adds the row.
     */
    override fun createViewHolder(parent: ViewGroup): AbstractNotificationViewHolder<*> =
        LoadingSpinnerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.transactions_footer, parent, false))
}
