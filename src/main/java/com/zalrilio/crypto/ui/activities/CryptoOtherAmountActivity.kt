/*
 * Hosts CryptoOtherAmountFragment for entering a different amount. createIntent packs the
 * currency, order type and fiat amount as extras. onCreate reads back the currency and fiat amount
 * and hands them to the fragment, which it places in the single layout holder. The extra keys
 * written in createIntent must match the literal keys read in onCreate and getCurrencyInformation.
 */
package com.zalrilio.crypto.ui.activities

import android.view.View

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R.string
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.ui.fragments.otherAmount.CryptoOtherAmountFragment

class CryptoOtherAmountActivity : AuthenticatedActivity() {

    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            ActivityHolderNoElevBinding.inflate(layoutInflater)
        }
    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            binding.toolbarLayout.toolbar, getString(string.crypto_title)
        )
        // The amount is null when the extra is absent, and it is passed to the fragment unchanged.
        val fiatAmount = intent.getStringExtra("EXTRA_CRYPTO_FIAT_AMOUNT")
        addFragment(
            binding.layoutHolder.id,
            CryptoOtherAmountFragment.newInstance(getCurrencyInformation(), fiatAmount)
        )
    }

    private fun getCurrencyInformation(): CurrencyInformation? {
        // On API 33 and later, the typed overload is used. Older versions use the deprecated
        // untyped call with as?, so a missing extra or one of another type yields null instead of
        // throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "EXTRA_CRYPTO_CURRENCY", CurrencyInformation::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_CRYPTO_CURRENCY") as? CurrencyInformation
        }
    }

    override val screenName: String?
        get() = TAG

    override fun getRootView(): View = binding.layoutHolder

    private fun addFragment(layout: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(layout, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        private val TAG = CryptoOtherAmountActivity::class.java.simpleName

        /**
         * currencyInformation may be null, and getCurrencyInformation then returns null to the
         * fragment.
         */
        fun createIntent(
            context: Context,
            typeOrder: TypeOrder,
            currencyInformation: CurrencyInformation?,
            exchangeFiatAmount: String
        ): Intent {
            return Intent(context, CryptoOtherAmountActivity::class.java).apply {
                putExtra("EXTRA_CRYPTO_CURRENCY", currencyInformation)
                putExtra("TYPE_ORDER", typeOrder)
                putExtra("EXTRA_CRYPTO_FIAT_AMOUNT", exchangeFiatAmount)
            }
        }

    }
}
