/*
 * Shows the congratulations screen after an exchange by hosting ExchangeCongratsFragment in a
 * plain holder layout. newIntent stores the exchange type under the ExchangeType.getTag() key, and
 * onCreate reads it back from that same key before creating the fragment for it. A missing or
 * unreadable extra falls back to BUY.
 */
package com.zalrilio.android.exchange.ui.congrats.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.ui.congrats.fragment.ExchangeCongratsFragment
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class ExchangeCongratsActivity : AuthenticatedActivity() {

    override val screenName: String?
        get() = TAG

    /**
     * Inflated on first use in setContentView, and getRootView returns a view from this same
     * binding.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate, so reading it before onCreate throws.
     */
    private lateinit var exchangeType: ExchangeType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The typed getSerializableExtra overload only exists from API 33
        val exchangeTypeExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(ExchangeType.getTag(), ExchangeType::class.java)
        } else {
            intent.getSerializableExtra(ExchangeType.getTag()) as? ExchangeType
        }
        // A null here, for example from newIntent called with null, is shown as a BUY.
        exchangeType = exchangeTypeExtra ?: ExchangeType.BUY
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, so only one congrats fragment remains.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            ExchangeCongratsFragment.newInstance(exchangeType)
        ).commit()
    }

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        private val TAG: String = ExchangeCongratsActivity::class.java.simpleName

        /**
         * The type may be null; it is still stored, and onCreate then treats it as BUY.
         */
        fun newIntent(context: Context, exchangeType: ExchangeType? = ExchangeType.BUY): Intent = Intent(
            context,
            ExchangeCongratsActivity::class.java
        ).apply {
            putExtra(ExchangeType.getTag(), exchangeType)
        }
    }
}
