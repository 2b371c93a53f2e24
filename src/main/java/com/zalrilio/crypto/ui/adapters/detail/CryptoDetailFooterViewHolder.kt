/*
 * Binds the footer row: it resolves the risks text from its resource id and shows the description
 * label only when a description is present.
 */
package com.zalrilio.crypto.ui.adapters.detail

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.crypto.databinding.ItemCryptoFooterDetailBinding

class CryptoDetailFooterViewHolder(
    private val binding: ItemCryptoFooterDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cryptoDetailFooterItem: CryptoDetailAdapterModel.CryptoDetailFooterItem) {
        binding.valueText.text = itemView.context.getString(cryptoDetailFooterItem.cryptoRisksTextResource)
        // A null description falls through to the elvis branch and hides the label, so a recycled
        // holder does not keep an earlier row's label visible.
        cryptoDetailFooterItem.cryptoCurrencyDescription?.let {
            binding.labelText.show()
            binding.labelText.text = it
        } ?: binding.labelText.hide()

    }
}
