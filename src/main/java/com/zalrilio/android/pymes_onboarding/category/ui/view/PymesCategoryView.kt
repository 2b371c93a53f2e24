/*
 * A ViewSwitcher that shows either a loading child or a content child with a category list and a
 * next button. Call bind first: it creates the adapter, layout manager and decoration and wires
 * both callbacks. submitItems and setCurrentCategory use that adapter, so calling them before bind
 * fails on the uninitialized lateinit.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.coreui.view.decorator.LinearFirstLastDecorator
import com.zalrilio.android.pymes_onboarding.category.adapter.PymesCategoryAdapter
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.databinding.PymesCategoryViewBinding
import com.zalrilio.android.pymes_onboarding.R as PymesR
import com.intuit.sdp.R

class PymesCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(
    context, attrs
) {

    private val binding = PymesCategoryViewBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var listAdapter: PymesCategoryAdapter

    init {
        // Measuring every child keeps the switcher's size stable when it swaps between loading and
        // content.
        setMeasureAllChildren(true)
    }

    fun resetNextButton() {
        // Brings the button back through restoreState, on the same button bind enables.
        binding.button.restoreState()
    }

    fun bind(onCategoryClick: (PymesCategoryModel) -> Unit, onNextButtonClick: () -> Unit) {
        // Each bind call replaces the adapter and adds one more item decoration.
        listAdapter = PymesCategoryAdapter(onCategoryClick)
        binding.list.adapter = listAdapter
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.addItemDecoration(
            LinearFirstLastDecorator(
                PymesR.dimen.pymes_category_list_no_offset,
                R.dimen._6sdp,
                PymesR.dimen.pymes_category_list_no_offset,
                R.dimen._6sdp
            )
        )

        binding.button.setOnClickListener {
            onNextButtonClick.invoke()
        }
        binding.button.enable()
    }

    fun submitItems(items: List<PymesCategoryItem>) {
        listAdapter.submitList(items)
        // Replays the list's layout animation after new items are handed to the adapter.
        binding.list.scheduleLayoutAnimation()
    }

    fun setLoading(shouldShowLoading: Boolean) {
        // Index 0 is the loading child and 1 the content, so the inflated layout's child order
        // must match.
        displayedChild = if (shouldShowLoading) 0 else 1
    }

    fun setCurrentCategory(currentCategory: PymesCategoryModel) {
        // Only the adapter's selection changes; the items stay as submitted.
        listAdapter.updateSelectedCategory(currentCategory)
    }

}
