package com.zalrilio.android.exchange.ui.historical.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrilio.android.dollar_mep.order.ui.fragment.DollarMepActiveFragment
import com.zalrilio.android.exchange.ui.home.transaction.ui.DollarsTransactionsFragment
import com.zalrilio.android.security.session.base.AuthenticatedFragment

/**
 * The list order sets the tab order, with transactions first; each page is built anew whenever
 * the pager asks for it.
 */
class HistoricalViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments: List<() -> AuthenticatedFragment> = listOf(
        { DollarsTransactionsFragment.newInstance() },
        { DollarMepActiveFragment.newInstance() }
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * The position indexes the list directly, so it must stay below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }
}
