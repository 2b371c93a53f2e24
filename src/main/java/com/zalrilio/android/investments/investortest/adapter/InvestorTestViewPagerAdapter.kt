/*
 * Supplies the investor test pager with one page per question followed by a single result page.
 */
package com.zalrilio.android.investments.investortest.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrilio.android.investments.investortest.ui.fragment.InvestorTestFragment
import com.zalrilio.android.investments.investortest.ui.fragment.InvestorTestResultFragment

class InvestorTestViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val sizeQuestions: Int
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * For example, 3 questions give 4 pages, and 0 questions give only the result page.
     */
    override fun getItemCount() = sizeQuestions + 1

    /**
     * Positions 0 to sizeQuestions - 1 are questions, and the last position is the result.
     */
    override fun createFragment(position: Int): Fragment = if (position != itemCount - 1) {
        InvestorTestFragment.newInstance(position)
    } else {
        InvestorTestResultFragment.newInstance()
    }
}
