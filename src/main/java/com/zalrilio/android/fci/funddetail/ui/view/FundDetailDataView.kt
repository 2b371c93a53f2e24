/*
 * Vertical LinearLayout holding a RecyclerView of AdditionalInfoModel rows. setData hands the list
 * and the tap callback to an AdditionalInfoAdapter and adds a vertical divider between rows, while
 * init sets the padding once.
 */
package com.zalrilio.android.fci.funddetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalrilio.android.fci.databinding.FunDetailDataBinding
import com.zalrilio.android.fci.funddetail.adapter.AdditionalInfoAdapter
import com.intuit.sdp.R
import com.zalrilio.android.fci.home.model.AdditionalInfoModel

class FundDetailDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    private val binding = FunDetailDataBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // The size comes from the sdp dimension set and is applied left, right and bottom, with no
        // top padding.
        val padding = context.resources.getDimensionPixelSize(R.dimen._13sdp)
        setPadding(padding, 0, padding, padding)
    }

    /**
     * The adapter gets the list and passes the tapped item back through onItemSelected.
     */
    fun setData(
        data: List<AdditionalInfoModel>,
        onItemSelected: (data: AdditionalInfoModel) -> Unit
    ) {
        // A new adapter replaces any earlier one, so the rows match the latest list.
        binding.itemsRecyclerView.setAdapter(AdditionalInfoAdapter(data, onItemSelected))
        binding.itemsRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }
}
