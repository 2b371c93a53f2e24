/*
 * Shows a tabbed screen for buying and selling dollars at the exchange rate carried by the
 * launching intent. newIntent packs the rate, an optional exchange type and a buy permission flag,
 * and onCreate reads them back under the same keys before building the pager. Which pages exist
 * depends on whether the user may buy and whether every rate is disabled. When buying is blocked
 * by disabled rates, a separate container is made visible, and the optional exchange type picks
 * the starting page.
 */
package com.zalrilio.android.exchange.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zalrilio.android.core.ui.adapters.ViewPagerAdapter
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.DollarBuyCurrencyFragment
import com.zalrilio.android.exchange.ui.sellCurrency.fragment.DollarSellCurrencyFragment
import com.zalrilio.android.exchange.databinding.ActivityDollarExchangeBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class DollarExchangeActivity : AuthenticatedActivity() {

    companion object {
        private val TAG = DollarExchangeActivity::class.java.simpleName
        fun newIntent(
            context: Context,
            rate: AvailableExchangeRate,
            exchangeType: ExchangeType?,
            userCanBuyDollars: Boolean
        ): Intent {
            val intent = Intent(context, DollarExchangeActivity::class.java)
            intent.putExtra(AvailableExchangeRate.tag, rate)
            intent.putExtra(ExchangeType.getTag(), exchangeType)
            // The same literal key is read in onCreate with a default of true, so a missing extra
            // means the user may buy.
            intent.putExtra("user_can_buy_dollars", userCanBuyDollars)
            return intent
        }
    }

    /**
     * Resolved on first use and then kept; it is null when the extra is missing or not an
     * AvailableExchangeRate, and then the pager gets no pages at all.
     */
    private val availableExchangeRates: AvailableExchangeRate? by lazy {
        intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    AvailableExchangeRate.tag,
                    AvailableExchangeRate::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(AvailableExchangeRate.tag) as? AvailableExchangeRate
            }
        }
    }
    /**
     * This is set in onCreate only when the intent carries an ExchangeType. setupViewPager reads
     * it only when set, so a launch without one keeps the default page.
     */
    lateinit var exchangeType: ExchangeType
    private var userCanBuyDollars: Boolean = true

    private val binding: ActivityDollarExchangeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDollarExchangeBinding.inflate(layoutInflater)
    }

    private fun setupViewPager(viewPager: ViewPager, userCanBuyAndIsEnabled: Boolean) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // The buy page is added before the sell page, so with both present buy is index 0 and sell
        // is index 1.
        if (userCanBuyAndIsEnabled)
            availableExchangeRates?.let {
                adapter.addPage(
                    DollarBuyCurrencyFragment.newInstance(it),
                    getString(R.string.buy_tab_title)
                )
            }
        availableExchangeRates?.let {
            adapter.addPage(
                DollarSellCurrencyFragment.newInstance(it),
                getString(R.string.sell_tab_title)
            )
        }
        viewPager.adapter = adapter
        // The enum ordinal is used directly as the page index, so the ExchangeType order has to
        // follow the page order built above.
        if (::exchangeType.isInitialized) viewPager.currentItem = exchangeType.ordinal
    }

    override val screenName: String?
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ExchangeType.getTag(), ExchangeType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ExchangeType.getTag()) as? ExchangeType
        }
        type?.let { exchangeType = it }
        userCanBuyDollars = intent.getBooleanExtra("user_can_buy_dollars", true)

        setContentView(binding.root)
        setupToolbar(binding.toolbar, getString(
            R.string.dollar_exchange_title))
        // True only when the rate exists, every rate is disabled and the user may buy; for
        // example, disabled rates with userCanBuyDollars false give false, so the container stays
        // hidden and only the sell page is shown.
        val isDisabled =
            availableExchangeRates?.allRatesDisabled() == true && userCanBuyDollars

        setupViewPager(binding.viewPager, userCanBuyDollars && !isDisabled)
        // Runs after setupViewPager has set the adapter, so the tabs are built from the page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.frameContainer.visibility = if (!isDisabled) View.GONE else View.VISIBLE
    }

    override fun getRootView(): View {
        return binding.root
    }
}
