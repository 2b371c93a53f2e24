/*
 * Feeds a ViewPager2 with one page per CreditCardLimitsOption, building each page as a
 * CreditCardLimitsOptionsFragment from the option at that position. FragmentStateAdapter reads the
 * page count from getItemCount and then calls createFragment for positions within that count.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrilio.android.cards.creditcard.limits.ui.fragment.CreditCardLimitsOptionsFragment
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitsOption

internal class CreditCardLimitsAdapter(
    fragment: Fragment,
    private val items: List<CreditCardLimitsOption>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = items.count()

    override fun createFragment(position: Int): Fragment {
        require(items.size >= position) {
            "Item size ${items.size} is lower than position $position"
        }
        return CreditCardLimitsOptionsFragment.newInstance(items[position])
    }
}
