/*
 * Base for notification list view holders; each subclass fills its row from one Reminder subtype
 * and reports taps to a listener.
 */
package com.zalrilio.notification.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.models.Reminder
import com.zalrilio.notification.ui.interfaces.OnNotificationListener

abstract class AbstractNotificationViewHolder<T : Reminder>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(model: T, listener: OnNotificationListener)
}
