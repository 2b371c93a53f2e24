package com.zalrilio.android.brusplit.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrilio.android.brusplit.ui.fragments.DebtsFragment
import com.zalrilio.android.brusplit.ui.fragments.GroupExpensesFragment
import com.zalrilio.android.brusplit.ui.fragments.GroupMembersFragment
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class GroupDetailViewPagerAdapter(
    fragment: Fragment, private val groupId: String) : FragmentStateAdapter(fragment) {

    /**
     * Factories built once per adapter: position 0 is members, 1 expenses, 2 debts, all for the same
     * groupId.
     */
    private val fragments = listOf<() -> AuthenticatedFragment>(
        { GroupMembersFragment.newInstance(groupId) },
        { GroupExpensesFragment.newInstance(groupId) },
        { DebtsFragment.newInstance(groupId) }
    )

    // Create a new fragment for the given position
    override fun createFragment(position: Int): AuthenticatedFragment = fragments[position]()

    // Return the total number of fragments
    override fun getItemCount(): Int = fragments.size
}
