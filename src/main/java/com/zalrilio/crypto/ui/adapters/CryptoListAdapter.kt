/*
 * Lists crypto holdings as rows, one model per row, each filled in by CryptoListViewHolder. A row
 * shows either the zero-amount label or the fiat amount and name, and always shows the icon, the
 * daily variation and the full currency name in the crypto's color. Tapping a row passes its whole
 * model to CryptoListListener.onCryptoSelected.
 */
package com.zalrilio.crypto.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.databinding.ItemCryptoListBinding
import com.zalrilio.crypto.ui.models.CryptoListAdapterModel

/**
 * The list is fixed at construction and has no replace method here, so the row count comes
 * straight from its size.
 */
class CryptoListAdapter(
    private val cryptoList: List<CryptoListAdapterModel>,
    private val listener: CryptoListListener
) : RecyclerView.Adapter<CryptoListAdapter.CryptoListViewHolder>() {


    override fun onBindViewHolder(holder: CryptoListViewHolder, position: Int) {
        holder.bind(cryptoList[position], listener)
    }

    override fun getItemCount(): Int {
        return cryptoList.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CryptoListViewHolder {
        val binding = ItemCryptoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CryptoListViewHolder(binding)
    }

    class CryptoListViewHolder(
        private val binding: ItemCryptoListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cryptoModel: CryptoListAdapterModel, listener: CryptoListListener) {
            // The views are reshown or rehidden on every bind because holders are recycled between
            // zero-amount and funded rows.
            with(itemView) {
                with(binding) {
                    binding.iconImage.setImageFromUrl(cryptoModel.avatar)
                    // In the zero-amount state only the invest label is shown; the amount and
                    // name views are hidden, and shown again for a row with a balance.
                    if (cryptoModel.isZeroAmountVisible) {
                       changeText.show()
                        amountText.hide()
                        nameText.hide()
                    } else {
                        changeText.hide()
                        amountText.show()
                        nameText.show()
                        // The amount is shown in ARS; hidden balance mode hides it.
                        binding.amountText.setAmountWithColorOrHideBalanceMode(
                            cryptoModel.fiatAmount,
                            CryptoCurrency.ARS,
                            false,
                            activateHiddenBalanceMode = cryptoModel.isHiddenBalanceModeActivated
                        )
                        nameText.text = cryptoModel.amountText
                    }
                    // The variation and the symbol are set outside the if, so they appear in both
                    // states.
                    variationView.setPercentage(cryptoModel.dailyVariation)
                    symbolText.setTextColor(cryptoModel.colorCrypto)
                    symbolText.text = cryptoModel.currencyCompleteName
                }
                // The listener is replaced on each bind, so a recycled row reports the model it
                // currently shows.
                setOnClickListener {
                    listener.onCryptoSelected(cryptoModel)
                }
            }
        }


    }

}
