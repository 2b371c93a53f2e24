/*
 * Builds the launch intent for the sell summary screen and supplies the sell-specific summary
 * fragment. Callers use createIntent, which packs an order model and a manual-input flag under the
 * extra keys that CryptoSummaryBaseActivity reads in onCreate; the same pair is then passed to
 * createSummaryFragment.
 */
package com.zalrilio.crypto.ui.activities

import android.content.Context
import android.content.Intent
import com.zalrilio.crypto.ui.fragments.summary.CryptoSellSummaryFragment
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoSellSummaryActivity : Hilt_CryptoSellSummaryActivity() {

    companion object {
        private val TAG: String = CryptoSellSummaryActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            cryptoOrderModel: CryptoOrderModel,
            manualInput: Boolean = false
        ): Intent {
            return Intent(context, CryptoSellSummaryActivity::class.java).apply {
                putExtra(EXTRA_AMOUNT_TO_SPEND, cryptoOrderModel)
                putExtra(EXTRA_MANUAL_INPUT, manualInput)
            }
        }
    }

    override fun createSummaryFragment(
        cryptoOrderModel: CryptoOrderModel,
        manualInput: Boolean
    ): CryptoSellSummaryFragment {
        return CryptoSellSummaryFragment.newInstance(cryptoOrderModel, manualInput)
    }

    /**
     * The screen name is the class's simple name.
     */
    override val screenName: String get() = TAG
}
