/*
 * Shows a fixed list of detail rows, each a header, a plain item or a footer. getItemViewType
 * turns the sealed model's subtype into an enum ordinal, and onCreateViewHolder inflates the
 * matching binding for that ordinal. onBindViewHolder then casts the row back to the subtype its
 * holder expects.
 */
package com.zalrilio.crypto.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.crypto.databinding.ItemCryptoFooterDetailBinding
import com.zalrilio.crypto.databinding.ItemCryptoHeaderDetailBinding
import com.zalrilio.crypto.databinding.ItemCryptoItemDetailBinding
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailAdapterModel
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailFooterViewHolder
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailHeaderViewHolder
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailItemViewHolder

/**
 * The list is used as given; nothing here changes it or notifies changes.
 */
class CryptoDetailAdapter(
    private val items: List<CryptoDetailAdapterModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * For example, a footer row yields FOOTER.ordinal, which is 2. The when has no else, so a new
     * model subtype will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CryptoDetailAdapterModel.CryptoDetailHeaderItem -> CryptoDetailAdapterType.HEADER.ordinal
        is CryptoDetailAdapterModel.CryptoDetailItem -> CryptoDetailAdapterType.ITEM.ordinal
        is CryptoDetailAdapterModel.CryptoDetailFooterItem -> CryptoDetailAdapterType.FOOTER.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CryptoDetailAdapterType.HEADER.ordinal -> {
                CryptoDetailHeaderViewHolder(
                    ItemCryptoHeaderDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            CryptoDetailAdapterType.ITEM.ordinal -> {
                CryptoDetailItemViewHolder(
                    ItemCryptoItemDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached for FOOTER and for any other view type number.
                CryptoDetailFooterViewHolder(
                    ItemCryptoFooterDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each cast holds because the holder was created from this position's view type. A holder of
     * any other class binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CryptoDetailHeaderViewHolder -> holder.bind(items[position] as CryptoDetailAdapterModel.CryptoDetailHeaderItem)
            is CryptoDetailItemViewHolder -> holder.bind(items[position] as CryptoDetailAdapterModel.CryptoDetailItem)
            is CryptoDetailFooterViewHolder -> holder.bind(items[position] as CryptoDetailAdapterModel.CryptoDetailFooterItem)
        }
    }
}
