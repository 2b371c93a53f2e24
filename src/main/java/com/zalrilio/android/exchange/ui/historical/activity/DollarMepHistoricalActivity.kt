/*
 * Shows the dollar MEP history as two swipeable tabs: a ViewPager fed by
 * HistoricalViewPagerAdapter and linked to a TabLayout through TabLayoutMediator. newIntent stores
 * a HistoricalType under HISTORICAL_TYPE, and onCreate reads it back from that key. The type's
 * ordinal selects the tab that opens first. If the extra is missing, the tabs and pager are not
 * set up at all.
 */
package com.zalrilio.android.exchange.ui.historical.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R
import com.zalrilio.android.dollar_mep.R as DollarMepR
import com.zalrilio.android.exchange.databinding.ActivityDollarMepHistoricalBinding
import com.zalrilio.android.exchange.model.HistoricalType
import com.zalrilio.android.exchange.ui.historical.adapter.HistoricalViewPagerAdapter
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DollarMepHistoricalActivity : AuthenticatedActivity() {

    override val screenName: String?
        get() = this.javaClass.simpleName

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDollarMepHistoricalBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The toolbar is given an empty title.
        setupToolbar(
            binding.toolbarBinding.toolbar,
            ""
        )
        setNavigationIconTint(R.color.navigation_icon_tint)
        // The typed getSerializableExtra overload only exists from API 33
        val historicalType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(HISTORICAL_TYPE, HistoricalType::class.java)
        } else {
            intent.getSerializableExtra(HISTORICAL_TYPE) as? HistoricalType
        }
        historicalType?.let {
            setupTabs(it)
        }
    }

    override fun getRootView(): View = binding.root

    /**
     * Tab position indexes the two-element title list, so the adapter must supply at most two
     * pages, or tabsTitles[position] throws IndexOutOfBoundsException.
     */
    private fun setupTabs(historicalType: HistoricalType) {
        val tabsTitles = arrayOf(
            getString(DollarMepR.string.dollar_mep_historical_tab1),
            getString(DollarMepR.string.dollar_mep_historical_tab2).expandAbbreviations()
        ).asList()
        // The adapter is set before the mediator attaches, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager has no adapter.
        binding.viewPager.adapter = HistoricalViewPagerAdapter(this)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tabsTitles, tab, position)
        }.attach()
        // The enum order must match the page order: ordinal 0 opens the first tab and ordinal 1
        // the second. This is set after attach, so the selected tab follows the page.
        binding.viewPager.currentItem = historicalType.ordinal
    }

    private fun configureTab(
        tabsTitles: List<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Called by the mediator for each tab it creates.
        tab.text = tabsTitles[position]
    }

    companion object {
        private const val HISTORICAL_TYPE = "HISTORICAL_TYPE"

        /**
         * The type is required here; onCreate reads it back from the HISTORICAL_TYPE key.
         */
        fun newIntent(context: Context, historicalType: HistoricalType): Intent {
            val intent = Intent(context, DollarMepHistoricalActivity::class.java)
            intent.putExtra(HISTORICAL_TYPE, historicalType)
            return intent
        }
    }

}
