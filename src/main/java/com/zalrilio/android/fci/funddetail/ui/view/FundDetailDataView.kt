package com.zalrilio.android.fci.funddetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalrilio.android.fci.databinding.FunDetailDataBinding
import com.zalrilio.android.fci.funddetail.adapter.AdditionalInfoAdapter
import com.intuit.sdp.R

class FundDetailDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    private val binding = FunDetailDataBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // The same sdp size is used on the left, right and bottom. The top padding stays zero.
        val padding = context.resources.getDimensionPixelSize(R.dimen._13sdp)
        setPadding(padding, 0, padding, padding)
    }

    /**
     * T is unconstrained. The adapter gets the list and passes the tapped item back through
     * onItemSelected.
     */
    fun <T> setData(
        data: List<T>,
        onItemSelected: (data: T) -> Unit
    ) {
        binding.rvAdditionalInfo.setAdapter(AdditionalInfoAdapter(data, onItemSelected))
        binding.rvAdditionalInfo.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }
}
