/*
 * Hosts the Patear debt list screen: an authenticated activity that sets a titled toolbar and
 * places PatearDebtFragment into its holder layout.
 */
package com.zalrilio.android.patear.ui.debts.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbarWithColor
import com.zalrilio.android.patear.R
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class PatearDebtActivity : AuthenticatedActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, PatearDebtActivity::class.java)
    }

    /**
     * Reading binding here inflates it on first access, whether that comes before or during
     * onCreate.
     */
    override fun getRootView(): View =
         binding.layoutHolder

    override val screenName: String = "PATEAR_DEBT"

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be the content view before the fragment transaction, since replace
        // targets the holder by its view id.
        setContentView(binding.root)
        setupToolbarWithColor(
            binding.toolbarLayout.toolbar,
            getString(R.string.patear_debt_title)
        )
        addDebtFragment()
    }

    /**
     * Replace removes any fragment already in the holder before adding the new one.
     */
    private fun addDebtFragment() {
        val fragment = PatearDebtFragment.newInstance()

        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
