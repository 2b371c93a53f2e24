/*
 * Shows prompt notifications in a RecyclerView, keeping the full list in prompts and the shown
 * rows in visiblePrompts, which alone drives item count and binding. updateExpandedState switches
 * between collapsed (no rows) and expanded (all prompts copied in). removePromptAt deletes from
 * both lists at one index, so they must stay aligned. Each holder binds a prompt view, picks its
 * icon and routes taps and swipes to the optional OnPromptSelectedListener.
 */
package com.zalrilio.notification.prompts.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.notification.R
import com.zalrilio.notification.databinding.PromptItemViewBinding
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.types.IncomingTransferRequestNotification
import com.zalrilio.notification.prompts.ui.interfaces.OnPromptSelectedListener
import com.daimajia.swipe.SwipeLayout

class PromptsAdapter(
    val prompts: MutableList<Notification>,
    private val listener: OnPromptSelectedListener?
) : RecyclerView.Adapter<PromptsAdapter.PromptsViewHolder>() {

    // Holds the prompts that are currently displayed in the RecyclerView
    val visiblePrompts: MutableList<Notification> = mutableListOf()
    private var itemHeight: Int? = null

    /**
     * Reports the whole old range from 0 as removed; with no rows the count is 0.
     */
    private fun clearVisiblePrompts() {
        val removedCount = visiblePrompts.size
        visiblePrompts.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

    /**
     * Appends all prompts after the shown rows; reached only when nothing is shown, so
     * visiblePrompts then matches prompts in order.
     */
    private fun showAllPrompts() {
        val oldSize = visiblePrompts.size
        visiblePrompts.addAll(prompts)
        notifyItemRangeChanged(oldSize, visiblePrompts.size)
    }

    private fun updateForState(state: PromptsViewHolder.NotificationCenterState) {
        when (state) {
            PromptsViewHolder.NotificationCenterState.EXPANDED -> showAllPrompts()
            PromptsViewHolder.NotificationCenterState.COLLAPSED -> clearVisiblePrompts()
        }
    }

    override fun getItemCount(): Int = visiblePrompts.size

    /**
     * Searches prompts for a transfer-request prompt whose request id equals id, giving -1 if
     * none; any prompt whose action contains the path must be an
     * IncomingTransferRequestNotification with a non-null request, or the cast or !! throws.
     */
    fun findPositionById(id: String): Int =
        prompts.indexOfFirst { notification ->
            notification.action.contains("/app/transfer-request") &&
                (notification as IncomingTransferRequestNotification).getRequest()!!.getId() == id
        }

    /**
     * True when some given prompt is not among the shown rows by equals; an empty list gives
     * false.
     */
    fun hasNewPrompts(listPrompts: List<Notification>): Boolean =
        !visiblePrompts.containsAll(listPrompts)

    /**
     * Toggles by row count: 3 shown rows are cleared, 0 shown with 4 prompts become 4 rows, and 1
     * shown row stays.
     */
    fun updateExpandedState() {
        if (itemCount > 1) {
            updateForState(PromptsViewHolder.NotificationCenterState.COLLAPSED)
        } else if (itemCount < 1) {
            updateForState(PromptsViewHolder.NotificationCenterState.EXPANDED)
        }
    }

    override fun onBindViewHolder(holder: PromptsViewHolder, position: Int) {
        holder.bindPrompt(visiblePrompts[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.prompt_item_view, parent, false)
        itemHeight = view.layoutParams.height
        return PromptsViewHolder(view)
    }

    /**
     * Position must index the same prompt in both lists; -1, as from findPositionById, is ignored.
     */
    fun removePromptAt(position: Int) {
        if (position != -1) {
            visiblePrompts.removeAt(position)
            prompts.removeAt(position)
            notifyItemRemoved(position)
            if (visiblePrompts.isEmpty()) {
                listener?.onPromptsCleared()
            }
        }
    }

    class PromptsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val swipeThreshold: Int = 400

        private val binding: PromptItemViewBinding = PromptItemViewBinding.bind(view)

        fun bindPrompt(notification: Notification, listener: OnPromptSelectedListener?) {
            with(binding) {
                promptView.apply {
                    bind(notification = notification)
                    setOnClickListener { onItemClick(listener, notification, this@PromptsViewHolder) }
                }

                // Only a non-null icon url sets the image here: non-empty loads it, empty uses
                // resId or else the expenses report group drawable.
                notification.icon?.url?.let { url ->
                    if (url.isNotEmpty()) {
                        promptView.setImageUrl(url)
                    } else {
                        val imageId = notification.resId
                        imageId?.let {
                            promptView.setImageResource(it)
                        } ?: promptView.setImageResource(
                            TransactionsR.drawable.expenses_report_group_notification
                        )
                    }
                }

                swipeContainer.addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) = Unit

                    override fun onStartClose(layout: SwipeLayout) = Unit

                    override fun onOpen(layout: SwipeLayout) {
                        // A full swipe open reports onPromptClicked with the current adapter
                        // position.
                        listener?.onPromptClicked(notification, bindingAdapterPosition)
                    }

                    override fun onHandRelease(
                        layout: SwipeLayout, xvel: Float, yvel: Float
                    ) = Unit

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                        // A non-dismissable prompt dragged past swipeThreshold, e.g. leftOffset
                        // 401, is closed again with animation.
                        if (!notification.isDismissable && leftOffset > swipeThreshold) {
                            layout.close(true)
                        }
                    }

                    override fun onClose(layout: SwipeLayout) = Unit
                })
            }
        }

        /**
         * Tapping the prompt view reports onPromptDismissed with the holder's position.
         */
        private fun onItemClick(
            listener: OnPromptSelectedListener?, notification: Notification, holder: PromptsViewHolder
        ) = listener?.onPromptDismissed(
            notification, holder.position
        )

        enum class NotificationCenterState {
            EXPANDED, COLLAPSED
        }
    }
}
