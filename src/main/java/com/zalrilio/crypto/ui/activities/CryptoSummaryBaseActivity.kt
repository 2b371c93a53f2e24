/*
 * Hosts one summary fragment under a toolbar titled with the summary string, leaving the choice of
 * fragment to subclasses. On creation it inflates the holder layout and sets up the toolbar. It
 * then reads the order model and the manual-input flag from the intent extras and passes them
 * through showSummary to the subclass's createSummaryFragment. The resulting fragment is placed in
 * the layout holder.
 */
package com.zalrilio.crypto.ui.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
abstract class CryptoSummaryBaseActivity : Hilt_CryptoSummaryBaseActivity() {

    /**
     * Inflated on first access, with no locking.
     */
    private val viewBinding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    /**
     * Obtain the order model that is passed into this activity from the intent.
     * Will return null if the model is missing.
     */
    private val orderFromIntent: CryptoOrderModel?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getter returns null when the extra is absent or of another
            // class; older versions use the untyped getter with a safe cast, which also gives
            // null.
            intent.getParcelableExtra(EXTRA_AMOUNT_TO_SPEND, CryptoOrderModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_AMOUNT_TO_SPEND) as? CryptoOrderModel
        }

    private val isManualInput: Boolean
        get() = intent.getBooleanExtra(EXTRA_MANUAL_INPUT, false)

    abstract fun createSummaryFragment(cryptoOrderModel: CryptoOrderModel, manualInput: Boolean): Fragment

    /**
     * Replace drops whatever fragment is already in the holder, so a later call swaps the summary.
     * Commit runs asynchronously, after this method returns.
     */
    fun showSummary(cryptoOrderModel: CryptoOrderModel, manualInput: Boolean) {
        val summaryFragment = createSummaryFragment(cryptoOrderModel, manualInput)

        supportFragmentManager
            .beginTransaction()
            .replace(viewBinding.layoutHolder.id, summaryFragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        with(viewBinding) {
            this@CryptoSummaryBaseActivity.setupToolbar(toolbarLayout.toolbar, getString(
                R.string.summary_title))
        }

        // Without an order in the intent nothing is shown.
        orderFromIntent?.let {
            showSummary(it, isManualInput)
        }
    }

    override fun getRootView(): View = viewBinding.layoutHolder

    companion object {
        const val EXTRA_AMOUNT_TO_SPEND = "EXTRA_AMOUNT_TO_SPEND"
        const val EXTRA_MANUAL_INPUT = "EXTRA_MANUAL_INPUT"
    }
}
