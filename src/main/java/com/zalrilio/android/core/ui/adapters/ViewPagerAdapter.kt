/*
 * Keeps fragments and their page titles in two parallel lists that the pager reads by position.
 * addPage inserts into both lists at the same index, appending by default, so count, item and
 * title stay aligned.
 */
package com.zalrilio.android.core.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    fun addPage(fragment: Fragment, title: String, position: Int = fragments.size) {
        fragments.add(position, fragment)
        titles.add(position, title)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
