/*
 * Shows the overflow item of the bank logo list, formatting the count of banks beyond the first
 * three into more_other_banks, for example 2 for five banks.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.MoreOtherBanksItemBinding

class MoreOtherBanksViewHolder(private val binding: MoreOtherBanksItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(countOtherBanks: Int) {
        binding.label.text =
            binding.root.context.getString(R.string.more_other_banks, countOtherBanks)
    }
}
