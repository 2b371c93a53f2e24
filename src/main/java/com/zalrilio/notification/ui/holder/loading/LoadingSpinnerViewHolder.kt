/*
 * Binds the list footer, showing or hiding its progress spinner from a NotificationLoading model;
 * the listener is not used.
 */
package com.zalrilio.notification.ui.holder.loading

import android.view.View
import androidx.core.view.isVisible
import com.zalrilio.notification.databinding.TransactionsFooterBinding
import com.zalrilio.notification.model.NotificationLoading
import com.zalrilio.notification.ui.holder.AbstractNotificationViewHolder
import com.zalrilio.notification.ui.interfaces.OnNotificationListener

internal class LoadingSpinnerViewHolder(private val view: View): AbstractNotificationViewHolder<NotificationLoading>(view) {
    private val binding: TransactionsFooterBinding = TransactionsFooterBinding.bind(view)

    override fun bind(model: NotificationLoading, listener: OnNotificationListener) {
        // Setting isVisible to false hides the bar as GONE, so the footer takes no space once
        // loading stops.
        binding.progressBar.isVisible = model.isShowLoading
    }
}
