/*
 * Binds the home row list: rows are inflated from one layout and fully bound from currentList.
 * When a diff payload arrives, the row is first patched through the holder's bindPayload and then
 * goes through the normal bind chain. The click and toggle callbacks are handed to the holder on
 * every full bind.
 */
package com.zalrilio.android.patear.ui.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.home.PatearRowModel
import com.zalrilio.android.patear.ui.home.holder.PatearRowViewHolder

class PatearRowAdapter(
    private val onPatearClick: (PatearState) -> Unit,
    private val onPatearToggleChanged: (Boolean) -> Unit,
) : ListAdapter<PatearRowModel, PatearRowViewHolder>(PatearDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PatearRowViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.patear_home_row_item, parent, false)
        return PatearRowViewHolder.create(view)
    }

    override fun onBindViewHolder(
        holder: PatearRowViewHolder,
        position: Int,
    ) {
        val item = currentList[position]
        holder.bind(
            model = item,
            onClick = onPatearClick,
            onSwitchChanged = onPatearToggleChanged,
        )
    }

    override fun onBindViewHolder(
        holder: PatearRowViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is read; a payload that is not a Bundle is ignored.
        val toggleChangedBundle = payloads.firstOrNull() as? Bundle
        toggleChangedBundle?.let { holder.bindPayload(it) }
        // The base implementation forwards to the two-argument onBindViewHolder, so a full bind
        // follows the payload update.
        super.onBindViewHolder(holder, position, payloads)
    }
}
