/*
 * Vertical LinearLayout that inflates its binding into itself and lists composed funds in a
 * RecyclerView, passing item events to the caller's ComposedAdapter listener.
 */
package com.zalrilio.android.fci.funddetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.fci.databinding.FundDetailComposedBinding
import com.zalrilio.android.fci.funddetail.adapter.ComposedAdapter
import com.zalrilio.android.fci.fundlist.data.dto.ComposedFund

class FundDetailComposedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    private val binding = FundDetailComposedBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // With clipping off, child views may draw outside their bounds.
        clipChildren = false
    }

    fun setComposedFunds(
        composedFund: List<ComposedFund>,
        listener: ComposedAdapter.ComposeFundListener
    ) {
        // Each call builds a new adapter that replaces the list shown before.
        binding.itemsRecyclerView.adapter = ComposedAdapter(composedFund, listener)
    }
}
