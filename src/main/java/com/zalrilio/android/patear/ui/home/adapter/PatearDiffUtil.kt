/*
 * Compares home rows for the list adapter: every pair counts as the same item, and equality
 * decides whether the content changed. A move between the two subscribed states produces a Bundle
 * payload, which the row holder reads to update only its toggle and label.
 */
package com.zalrilio.android.patear.ui.home.adapter

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.home.PatearRowModel

class PatearDiffUtil : DiffUtil.ItemCallback<PatearRowModel>() {

    /**
     * Because every pair is the same item, differences surface only through areContentsTheSame and
     * getChangePayload.
     */
    override fun areItemsTheSame(
        oldItem: PatearRowModel,
        newItem: PatearRowModel,
    ): Boolean = true

    override fun areContentsTheSame(
        oldItem: PatearRowModel,
        newItem: PatearRowModel,
    ): Boolean = oldItem == newItem

    // Switching a subscription on or off is sent as a partial update instead of a full rebind
    override fun getChangePayload(
        oldItem: PatearRowModel,
        newItem: PatearRowModel,
    ): Any? =
        if (isToggleTransition(oldItem, newItem)) {
            // These keys must equal the holder's TOGGLE_CHANGED and NEW_LABEL constants, which
            // read them back.
            bundleOf(
                "IS_TOGGLE_CHANGED" to newItem.isSwitchEnabled,
                "NEW_LABEL" to newItem.labelModel,
            )
        } else {
            super.getChangePayload(oldItem, newItem)
        }

    private fun isToggleTransition(
        oldItem: PatearRowModel,
        newItem: PatearRowModel,
    ): Boolean =
        oldItem.state == PatearState.SUBSCRIBED_ENABLED && newItem.state == PatearState.SUBSCRIBED_DISABLED ||
            oldItem.state == PatearState.SUBSCRIBED_DISABLED && newItem.state == PatearState.SUBSCRIBED_ENABLED
}
