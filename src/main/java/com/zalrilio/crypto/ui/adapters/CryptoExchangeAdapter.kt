/*
 * Shows a grid of exchange choices: a header row at the first position, a sell-all row at the
 * last, and amount rows in between, with one position drawn as selected. The view type comes from
 * the position alone; onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the model at that position to the type the holder expects, so the list must hold its models in
 * that order. Taps on enabled rows go to CryptoExchangeListener with the row's adapter position.
 * setSelectedPosition redraws the old and new rows so that only the chosen one keeps the selected
 * style.
 */
package com.zalrilio.crypto.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.setPlaceholderDrawable
import com.zalrilio.android.coreui.view.ArrowsView
import com.zalrilio.android.coreui.view.setOnClickWithAnimation
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.ItemCryptoExchangeAmountBinding
import com.zalrilio.crypto.databinding.ItemHeaderCryptoExchangeBinding
import com.zalrilio.crypto.databinding.ItemSellAllBinding
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterState
import com.zalrilio.crypto.ui.models.HeaderCryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.ItemCryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.ItemCryptoSellAllExchangeAdapterModel

class CryptoExchangeAdapter(
    private val cryptoList: List<CryptoExchangeAdapterModel>,
    private val listener: CryptoExchangeListener,
    private var positionSelected: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return cryptoList.size;
    }

    /**
     * Position 0 is tested first, so a one-element list gives only a header, and a two-element
     * list gives a header and a sell-all row with no amount rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> Header
            cryptoList.lastIndex -> SELL_ALL
            else -> Item
        }
    }

    /**
     * Only valid once a real position is set: with NO_POSITION (-1) or an index past the end, the
     * list lookup throws.
     */
    fun getSelectedItem(): CryptoExchangeAdapterModel {
        return cryptoList[positionSelected]
    }

    /**
     * Both rows are redrawn so the old one loses the selected style and the new one gains it. For
     * example, moving from 2 to 3 rebinds rows 2 and 3. When nothing was selected yet
     * (NO_POSITION), there is no old row to redraw.
     */
    fun setSelectedPosition(adapterPosition: Int) {
        val lastPosition = positionSelected
        this.positionSelected = adapterPosition
        if (lastPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(lastPosition)
        }
        notifyItemChanged(adapterPosition)
    }

    // Header and sell-all rows take the whole grid width
    fun getSpanSize(position: Int, spanCount: Int): Int {
        val viewType = getItemViewType(position)
        // With spanCount 3, the first and last positions take 3 spans and every amount row takes
        // 1, so amounts sit three to a line.
        return when {
            viewType == Header || viewType == SELL_ALL -> spanCount
            else -> 1
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows getItemViewType, so a model of the wrong class at a position
        // fails here with a ClassCastException.
        when (holder) {
            is CryptoExchangeHeaderViewHolder -> holder.bind(cryptoList[position] as HeaderCryptoExchangeAdapterModel)
            is CryptoExchangeViewHolder -> holder.bind(cryptoList[position] as ItemCryptoExchangeAdapterModel, listener, positionSelected)
            is CryptoItemSellAllViewHolder -> holder.bind(cryptoList[position] as ItemCryptoSellAllExchangeAdapterModel, listener, positionSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch catches Item and any other view type, so both use the amount-row layout.
        return when (viewType) {
            Header -> {
                val binding = ItemHeaderCryptoExchangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CryptoExchangeHeaderViewHolder(binding)
            }
            SELL_ALL -> {
                val binding = ItemSellAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CryptoItemSellAllViewHolder(binding)
            }
            else -> {
                val binding = ItemCryptoExchangeAmountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CryptoExchangeViewHolder(binding)
            }
        }
    }

    class CryptoExchangeHeaderViewHolder(
        private val binding: ItemHeaderCryptoExchangeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * For a sell, the crypto avatar sits on the from side and the fiat placeholder on the to
         * side; a buy swaps them. Returns the arrows view after starting its animation, but
         * onBindViewHolder ignores that value.
         */
        fun bind(model: HeaderCryptoExchangeAdapterModel): ArrowsView {
            when (model.isSellOperation) {
                true -> {
                    binding.fromImage.setImageFromUrl(model.avatar)
                    binding.toImage.setPlaceholderDrawable(R.drawable.ic_fiat_currency)
                }
                else -> {
                    binding.fromImage.setPlaceholderDrawable(R.drawable.ic_fiat_currency)
                    binding.toImage.setImageFromUrl(model.avatar)
                }
            }
            binding.toText.setText(model.title)
            binding.fromText.setText(model.description)
            return binding.arrows.apply {
                startAnimations()
                setArrowColor(com.zalrilio.android.coreui.R.color.selected_content)
            }

        }
    }

    class CryptoExchangeViewHolder(
        private val binding: ItemCryptoExchangeAmountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Cases are checked in order: selected and enabled, then enabled, then disabled, so a
         * disabled row never looks selected. If the state is neither enabled nor disabled, nothing
         * is set and a recycled view keeps its earlier style. The holder's current
         * bindingAdapterPosition is compared with the selection passed in at bind time.
         */
        private fun applyStyle(
            model: ItemCryptoExchangeAdapterModel,
            textView: TextView,
            positionSelected: Int
        ) {
            with(textView) {
                when {
                    bindingAdapterPosition == positionSelected && model.itemState.isEnabled() -> {
                        alpha = 1.0f
                        background = context.getDrawableCompat(R.drawable.bg_exchange_amount_selected)
                        setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.selected_content))
                    }
                    model.itemState.isEnabled() -> {
                        alpha = 1.0f
                        background = context.getDrawableCompat(R.drawable.bg_exchange_amount)
                        setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.enabled_content))
                    }
                    model.itemState.isDisabled() -> {
                        alpha = 0.4f
                        background = context.getDrawableCompat(R.drawable.bg_exchange_amount)
                        setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.disabled_content))
                    }
                }
            }
        }

        fun bind(
            model: ItemCryptoExchangeAdapterModel,
            listener: CryptoExchangeListener,
            positionSelected: Int
        ) {
            with(itemView) {
                binding.amountText.text = model.amountItem.formatCurrencyWithSpacedSymbol()
                applyStyle(model, binding.amountText, positionSelected)
                when {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct if the row has moved since binding.
                    model.itemState.isEnabled() -> setOnClickWithAnimation {
                        listener.onItemSelected(bindingAdapterPosition)
                    }
                }
            }
        }
    }

    class CryptoItemSellAllViewHolder(
        private val binding: ItemSellAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same three-way styling as the amount row, but the background goes on contentLayout and
         * the alpha and text color go on amountView.
         */
        private fun applyStyle(
            itemState: CryptoExchangeAdapterState,
            view: ItemSellAllBinding,
            positionSelected: Int
        ) {
            with(view) {
                with(contentLayout) {
                    when {
                        bindingAdapterPosition == positionSelected && itemState.isEnabled() -> {
                            amountView.alpha = 1.0f
                            background = context.getDrawableCompat(R.drawable.bg_exchange_amount_selected)
                            amountView.setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.selected_content))
                        }
                        itemState.isEnabled() -> {
                            amountView.alpha = 1.0f
                            background = context.getDrawableCompat(R.drawable.bg_exchange_amount)
                            amountView.setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.enabled_content))
                        }
                        itemState.isDisabled() -> {
                            amountView.alpha = 0.4f
                            background = context.getDrawableCompat(R.drawable.bg_exchange_amount)
                            amountView.setTextColor(context.getColorCompat(com.zalrilio.android.coreui.R.color.disabled_content))
                        }
                    }
                }
            }
        }

        fun bind(
            model: ItemCryptoSellAllExchangeAdapterModel,
            listener: CryptoExchangeListener,
            positionSelected: Int
        ) {
            with (binding) {
                // titleView shows totalCryptoAmount when it is non-null; otherwise it falls back
                // to amountItem formatted with its symbol. amountView gets the string resource
                // held in model.title.
                titleView.setText(model.totalCryptoAmount ?: model.amountItem.formatCurrencyWithSymbol())
                amountView.text = amountView.context.getString(model.title)
                applyStyle(model.itemState, binding, positionSelected)
                root.apply {
                    when {
                        model.itemState.isEnabled() -> setOnClickWithAnimation {
                            listener.onItemSelected(bindingAdapterPosition)
                        }
                    }
                }


            }
        }
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and getSpanSize.
     */
    companion object {
        const val Header = 0
        const val Item = 1
        const val SELL_ALL = 2
    }


}
