/*
 * Shows a list of additional fund information rows followed by a single footer row. Taps on rows
 * that have more info or a link go to the callback given by the caller. The item count adds one
 * slot for the footer, and the view type is chosen by position. Only data rows are bound; the
 * footer layout is inflated but its holder has nothing to bind.
 */
package com.zalrilio.android.fci.funddetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.ItemFunDataBinding
import com.zalrilio.android.fci.home.model.AdditionalInfoModel

class AdditionalInfoAdapter(
    private val data: List<AdditionalInfoModel>,
    private val onItemSelected: (AdditionalInfoModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val dataIndex = 0
        private const val footerIndex = 1
    }

    /**
     * The extra slot is the footer, so empty data still yields one row: the footer alone.
     */
    override fun getItemCount() = data.size + 1

    /**
     * Only the last position is the footer; for example, with 3 items, positions 0 to 2 are data
     * and position 3 is the footer.
     */
    override fun getItemViewType(position: Int) =
        if (position == itemCount - 1) footerIndex else dataIndex

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips the footer, whose position would be one past the end of data.
        if (holder is DataHolder) holder.bind(data[position], onItemSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            dataIndex -> DataHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_fun_data, parent, false)
            )
            else -> TextHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_fun_footer, parent, false)
            )
        }
    }


    class DataHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemFunDataBinding.bind(itemView)

        private fun onRowClick(
            onItemSelected: (AdditionalInfoModel) -> Unit,
            item: AdditionalInfoModel,
            it: View
        ) {
            onItemSelected(item)
        }

        fun bind(item: AdditionalInfoModel, onItemSelected: (AdditionalInfoModel) -> Unit) {
            item.image?.let {
                binding.logoImage.setImageFromUrl(it)
            }
            binding.titleText.text = item.title
            // The title is read aloud with its abbreviations expanded, while the visible text
            // stays exactly as given.
            binding.titleText.contentDescription = item.title.expandAbbreviations()

            item.description?.let {
                binding.subtitleText.text = it
                binding.subtitleText.show()
            }
            // The subtitle is hidden explicitly when there is no description, so a recycled row
            // does not keep a subtitle shown for an earlier item.
            if (item.description == null) binding.subtitleText.visibility = View.GONE

            // The row gets the arrow and becomes clickable only when there is more info or a link
            // to open. Otherwise any earlier arrow and click listener are removed.
            if (item.moreInfo != null || item.url != null) {
                binding.iconImage.show()
                binding.root.setOnClickListener {
                    onRowClick(onItemSelected, item, it)
                }
            } else {
                binding.iconImage.visibility = View.GONE
                binding.root.setOnClickListener(null)
                // Clearing the listener does not reset clickability on an Android view, so the row
                // is made unclickable explicitly.
                binding.root.isClickable = false
            }
        }
    }

    class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
