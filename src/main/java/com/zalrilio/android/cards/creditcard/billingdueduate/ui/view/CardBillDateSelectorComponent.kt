/*
 * Shows a swipeable pager of CardDueDateItem pages with a tab row where each tab shows one item's
 * close and payment day. setupPager must run before any other member is used: it stores the item
 * list, sets the adapter, and lets TabLayoutMediator build each tab through configureTab and
 * createTabView. The component then listens to tab selection itself, switching each tab's custom
 * view between the selected and unselected styles. getDueDateItemId returns the id of the page
 * currently shown.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardDueDateItem
import com.zalrilio.android.cards.creditcard.billingdueduate.model.SelectableDateStatus
import com.zalrilio.android.cards.creditcard.billingdueduate.ui.adapter.CardBillDateAdapter
import com.zalrilio.android.cards.databinding.CardBillDateSelectorViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A component that handles displaying a [CardDueDateItem]
 */
internal class CardBillDateSelectorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * Only setupPager sets this, so building tabs or calling getDueDateItemId before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsList: List<CardDueDateItem>


    private val binding = CardBillDateSelectorViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(createTabView(position))
    }

    private fun createTabView(position: Int): View {
        // The position indexes the same list the adapter pages from, so tab n describes page n.
        val closeDate = itemsList[position].closeDate.day
        val paymentDate = itemsList[position].paymentDate.day
        return CardBillDateStepSelectableDateView(context).apply {
            // Only the tab at position 0 starts in the selected style, which matches the pager's
            // default first page.
            setDates(
                closeDate,
                paymentDate,
                position == 0
            )
        }
    }

    fun setupPager(
        fragment: Fragment,
        items: List<CardDueDateItem>,
    ) {
        itemsList = items
        binding.viewPager.adapter =
            CardBillDateAdapter(fragment, itemsList)

        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).attach()
        // Tab selection changes after this point restyle the custom views made by createTabView;
        // onTabReselected does nothing.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? CardBillDateStepSelectableDateView)?.setStatus(SelectableDateStatus.DATE_SELECTED)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? CardBillDateStepSelectableDateView)?.setStatus(SelectableDateStatus.DATE_UNSELECTED)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    fun getDueDateItemId() = itemsList[binding.viewPager.currentItem].id

}
