/*
 * Feeds a ViewPager2 with one FtuStepFragment per FtuItem, passing the same theme Int to every
 * page. The page count is the list size.
 */
package com.zalrilio.android.core.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrilio.android.core.models.FtuItem
import com.zalrilio.android.core.ui.fragments.FtuStepFragment

class FtuPagerAdapter(fragment: Fragment, private var items: List<FtuItem>, private var theme : Int) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // A position at or past the list size throws a RuntimeException instead of building a
        // page.
        if (items.size > position )
            return FtuStepFragment.newInstance(items[position] , theme)
        else
            throw RuntimeException( "Item size is lower than position")
    }

}
