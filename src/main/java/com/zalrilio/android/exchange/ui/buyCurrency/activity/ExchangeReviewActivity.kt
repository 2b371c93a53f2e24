/*
 * Hosts the exchange review screen. createIntent packs the amount, the chosen rate and the
 * exchange type into extras, and onCreate reads them back and places an ExchangeReviewFragment
 * built from them in the fragment container. Both sides must use the same keys: the
 * AvailableExchangeRate and ExchangeType tags plus the literal "amount".
 */
package com.zalrilio.android.exchange.ui.buyCurrency.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.ExchangeReviewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeReviewActivity : Hilt_ExchangeReviewActivity() {

    /**
     * Read lazily on first access; null when the intent has no extras or nothing of type
     * AvailableExchangeRate is stored under the tag.
     */
    private val availableExchangeRate: AvailableExchangeRate? by lazy {
        intent.extras?.let { extras ->
            // The typed getParcelable overload is only available from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable(AvailableExchangeRate.tag, AvailableExchangeRate::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(AvailableExchangeRate.tag) as? AvailableExchangeRate
            }
        }
    }

    override fun getRootView(): View = findViewById(CoreR.id.scaffold)

    override val screenName: String?
        get() = "EXCHANGE_REVIEW"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CoreR.layout.activity_fragment_container)

        val exchangeType = intent.getSerializableExtra(ExchangeType.getTag()) as ExchangeType
        // A missing amount extra falls back to 0.
        val amount = intent.getLongExtra("amount", 0L)

        // Without a rate no fragment is added and the container stays empty.
        availableExchangeRate?.let {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                ExchangeReviewFragment.newInstance(it, exchangeType, amount),
            ).commit()
        }
    }

    companion object {

        /**
         * The rate is required here while exchangeType may be null, and all three extras are
         * written under the keys onCreate reads.
         */
        fun createIntent(
            context: Context,
            availableExchangeRates: AvailableExchangeRate,
            exchangeType: ExchangeType?,
            amount: Long,
        ) = Intent(
            context,
            ExchangeReviewActivity::class.java,
        ).apply {
            putExtra(
                "amount",
                amount,
            )
            putExtra(
                AvailableExchangeRate.tag,
                availableExchangeRates,
            )
            putExtra(
                ExchangeType.getTag(),
                exchangeType,
            )
        }
    }
}
