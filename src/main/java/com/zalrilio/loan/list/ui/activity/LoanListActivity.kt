/*
 * Screen that shows the loan list: onCreate inflates a holder layout without a toolbar and sets it
 * as content, and once onAuthenticated is called a new LoanListFragment is placed in that holder.
 * The supertype also receives the holder as root view, the loan-payment announcement section and a
 * screen name.
 */
package com.zalrilio.loan.list.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.announcements.section.AnnouncementSectionType
import com.zalrilio.loan.list.ui.fragment.LoanListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanListActivity : Hilt_LoanListActivity() {
    /**
     * Lazy without locking, so first access must come from one thread; onCreate triggers it.
     */
    private val binding: ActivityHolderNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override fun getSectionType(): AnnouncementSectionType = AnnouncementSectionType.LOAN_PAYMENT

    override val screenName: String get() = "LOAN_LIST"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getRootView(): View = binding.layoutHolder

    /**
     * replace swaps out any fragment already in the holder, so each call shows a fresh list.
     */
    override fun onAuthenticated() {
        supportFragmentManager.apply {
            beginTransaction().replace(binding.layoutHolder.id, LoanListFragment.newInstance()).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoanListActivity::class.java)
        }
    }
}
