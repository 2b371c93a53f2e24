/*
 * Hosts the fund detail screen. createIntent packs the fund id and the recipe flag into the
 * Intent. onCreate inflates the holder layout, sets up the toolbar, reads those extras back and
 * places a FundDetailFragment built from them into the holder container. The extra keys are
 * private, so createIntent is the only way shown to supply them.
 */
package com.zalrilio.android.fci.funddetail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbarWithColor
import com.zalrilio.android.fci.funddetail.ui.fragment.FundDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class FundDetailActivity: Hilt_FundDetailActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, which holds only while the binding is read
     * from the main thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String get() = FundDetailActivity::class.java.simpleName

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbarWithColor(
            binding.toolbarLayout.toolbar,
            getString(R.string.fund_detail_toolbar_title),
        )

        // getStringExtra returns null when the extra is missing, so the fragment can receive a
        // null id; the recipe flag falls back to false.
        val fundId = intent.getStringExtra(EXTRA_FUND_ID)
        val isFromRecipe = intent.getBooleanExtra(EXTRA_IS_FROM_RECIPE, false)
        showFragment(FundDetailFragment.newInstance(fundId, isFromRecipe))
    }

    companion object {
        private const val EXTRA_FUND_ID = "EXTRA_FUND_ID"
        private const val EXTRA_IS_FROM_RECIPE = "EXTRA_IS_FROM_RECIPE"

        /**
         * isFromRecipe defaults to false, the same value onCreate uses when the extra is absent.
         */
        fun createIntent(context: Context, fundId: String, isFromRecipe: Boolean = false): Intent =
            Intent(context, FundDetailActivity::class.java).apply {
                putExtra(EXTRA_FUND_ID, fundId)
                putExtra(EXTRA_IS_FROM_RECIPE, isFromRecipe)
            }
    }
}
