/*
 * Binds one item row: it sets the image, the two text lines and the ARS amount, then applies the
 * item's hidden-balance flag.
 */
package com.zalrilio.crypto.ui.adapters.detail

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.crypto.databinding.ItemCryptoItemDetailBinding

class CryptoDetailItemViewHolder(
    private val binding: ItemCryptoItemDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cryptoDetailItem: CryptoDetailAdapterModel.CryptoDetailItem) {
        binding.logoImage.setImage(cryptoDetailItem.imageUrl)
        // The item's title fills subtitleText and its description fills titleText.
        binding.subtitleText.text = cryptoDetailItem.title
        binding.titleText.text = cryptoDetailItem.description
        binding.amountText.setAmount(cryptoDetailItem.amountInArs)
        // This is set on every bind, so a recycled row follows this item's flag and not the
        // previous one's.
        binding.amountText.setHiddenBalanceMode(cryptoDetailItem.isHiddenBalanceOn)
    }
}
