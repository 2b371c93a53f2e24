/*
 * Binds the header row of the crypto detail list. It copies the title, the button list, the avatar
 * URL, the crypto balance string and both exchange rates into their views, then draws the ARS
 * balance through the amount view's hidden-balance-aware setter.
 */
package com.zalrilio.crypto.ui.adapters.detail

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.crypto.databinding.ItemCryptoHeaderDetailBinding

class CryptoDetailHeaderViewHolder(
    private val binding: ItemCryptoHeaderDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view is set on each bind, so a recycled holder shows only this header's data.
     */
    fun bind(cryptoDetailHeaderItem: CryptoDetailAdapterModel.CryptoDetailHeaderItem) {

        binding.changeText.text = cryptoDetailHeaderItem.title
        binding.headerButtons.setButtonList(cryptoDetailHeaderItem.listHeaderButtonsView)
        binding.avatarImage.setImageFromUrl(cryptoDetailHeaderItem.avatar)
        binding.priceText.text = cryptoDetailHeaderItem.cryptoCurrencyBalance
        // The buy rate goes into symbolText and the sell rate into rankText, despite those view
        // names.
        binding.symbolText.text = cryptoDetailHeaderItem.exchangeBuyRate
        binding.rankText.text = cryptoDetailHeaderItem.exchangeSellRate
        // The ARS balance is shown with the item's currency. The hidden-balance flag is passed along
        // on every bind.
        binding.amountText.setAmountWithColorOrHideBalanceMode(
            cryptoDetailHeaderItem.cryptoBalanceInArs,
            cryptoDetailHeaderItem.currency,
            false,
            activateHiddenBalanceMode = cryptoDetailHeaderItem.isHiddenBalanceOn
        )
    }
}
