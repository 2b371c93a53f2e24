/*
 * Binds a header row. bind stores the header for the click listener set once in init, then writes
 * the title and shows the detail text only when a description is present. A tap before the first
 * bind does nothing, and after that a tap reports the header bound most recently.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem.Header
import com.zalrilio.android.cards.databinding.CreditCardMycardsHeaderViewholderBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

internal class MyCardsHeaderViewHolder(
    itemView: View,
    private val onClick: (header: Header) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CreditCardMycardsHeaderViewholderBinding.bind(itemView)
    /**
     * Null until the first bind; the listener passes whatever header is stored when the tap
     * happens.
     */
    private var header: Header? = null

    init {
        binding.root.setOnClickListener {
            header?.let(onClick)
        }
    }

    fun bind(header: Header) {
        this.header = header
        binding.subtitleText.setText(header.title)
        // The detail view is shown only for a non-null description, and hidden otherwise.
        if (header.description != null) {
            binding.tvDetail.setText(header.description)
            binding.tvDetail.show()
        } else {
            binding.tvDetail.hide()
        }
    }
}
