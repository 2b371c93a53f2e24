/*
 * Shows a list of CardDueDateItem values in a ViewPager2. Each page is a
 * CardBillDateStepItemFragment built from the item at that page's position. The page count is the
 * list size, so an empty list shows no pages.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardDueDateItem
import com.zalrilio.android.cards.creditcard.billingdueduate.ui.fragment.CardBillDateStepItemFragment

class CardBillDateAdapter(
    fragment: Fragment, private val items: List<CardDueDateItem>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        if (position > items.size) {
            throw IllegalArgumentException("Item size ${items.size} is lower than position $position")
        }

        // The pager asks for a fresh fragment by position, and the item travels into it through
        // newInstance's arguments.
        return CardBillDateStepItemFragment.newInstance(items[position])
    }

}
