/*
 * Hosts InvestedFundDetailFragment for a single mutual fund that arrives in the launching Intent.
 * createIntent stores the fund under EXTRA_FUND. onCreate inflates the holder layout, titles the
 * toolbar, reads the fund back in a way that works on every API level and places the fragment into
 * layoutHolder.
 */
package com.zalrilio.android.fci.investedfund.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.investedfund.ui.fragment.InvestedFundDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestedFundDetailActivity : Hilt_InvestedFundDetailActivity() {

    companion object {
        const val EXTRA_FUND = "EXTRA_FUND"
        fun createIntent(context: Context, mutualFund: MutualFundModel): Intent {
            return Intent(context, InvestedFundDetailActivity::class.java).apply {
                putExtra(EXTRA_FUND, mutualFund)
            }
        }
    }

    /**
     * Inflated lazily on first access without synchronization; setContentView in onCreate and
     * getRootView both use this same instance.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String get() = InvestedFundDetailActivity::class.java.simpleName

    override fun getRootView(): View =
        binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.fund_detail_title))
        // The typed getParcelableExtra overload exists only from API 33 on
        val mutualFundModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_FUND, MutualFundModel::class.java)
        } else {
            // On older APIs, a missing extra or a Parcelable of another type becomes null through
            // the safe cast, and the fragment is created with null.
            intent.getParcelableExtra<Parcelable>(EXTRA_FUND) as? MutualFundModel
        }
        showFragment(InvestedFundDetailFragment.newInstance(mutualFundModel))
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes whatever fragment is currently in the holder before adding the new one.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
