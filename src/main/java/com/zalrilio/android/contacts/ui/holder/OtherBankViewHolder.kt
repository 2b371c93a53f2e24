/*
 * Displays a single bank logo loaded from the given URL into the item's image view, keeping no
 * state beyond its binding.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.OtherBankItemBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl

class OtherBankViewHolder(private val binding: OtherBankItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bankImageUrl: String) {
        binding.bankImage.setImageFromUrl(bankImageUrl)
    }
}
