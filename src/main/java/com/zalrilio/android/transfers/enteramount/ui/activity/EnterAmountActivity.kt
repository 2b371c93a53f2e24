/*
 * Hosts the enter-amount flow. onCreate themes the screen by the currency extra, then asks
 * EnterAmountParentViewModel to check the chosen contact account. The destination it observes then
 * swaps either the amount-entry fragment or a disable fragment into a single container.
 * createIntent writes the extras that onCreate and showEnterAmountScreen read back, so its keys
 * and theirs must stay the same.
 */
package com.zalrilio.android.transfers.enteramount.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderTransparentBinding
import com.zalrilio.android.core.util.extensions.hideActionBar
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.coreui.R as UiR
import com.zalrilio.android.disable.domain.DisableModel
import com.zalrilio.android.disable.ui.DisableFragment
import com.zalrilio.android.transfers.R as TransfersR
import com.zalrilio.android.transfers.enteramount.model.EnterAmountDestination
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.ui.fragment.EnterAmountFragment
import com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountParentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterAmountActivity : Hilt_EnterAmountActivity() {
    /**
     * Inflated on first use, which is setContentView in onCreate, and getRootView returns that
     * same instance; NONE skips synchronisation, so it should be read only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderTransparentBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    override val screenName: String
        get() = "ENTER_AMOUNT"

    private val viewModel by viewModels<EnterAmountParentViewModel>()

    /**
     * Read from the intent on every access; the non-null cast throws if the extra is absent, which
     * createIntent prevents by always writing it, with ARS as the default.
     */
    private val currency: TransferCurrency
        get() = intent.getSerializableExtra(TransferCurrency.TAG) as TransferCurrency

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView first touches binding, so the views are inflated
        // with the currency's style.
        applyTheme()
        setContentView(binding.root)
        // Observing before checkState means the destination posted by the check reaches this
        // observer; checkState runs again on every onCreate, including recreation.
        viewModel.destinations.observe(this, destinationObserver)
        viewModel.checkState(
            contact = intent.getParcelableExtra<Parcelable>(Contact.TAG) as? Contact,
            accountIndex = intent.getIntExtra("accountIndex", 0)
        )
    }

    private val destinationObserver = Observer<EnterAmountDestination> {
        // checkState fills only one of the two events and leaves the other null, so at most one
        // screen is shown per destination.
        it.showEnterAmount.getContentIfNotConsumed()?.let { showEnterAmountScreen() }
        it.showDisable.getContentIfNotConsumed()?.let { disable -> showDisableScreen(disable) }
    }

    private fun applyTheme() {
        // Any currency other than USD falls through to the ARS theme and status bar colour.
        if (currency == TransferCurrency.USD) {
            setTheme(TransfersR.style.usd_theme)
            setStatusBarColorResource(UiR.color.status_bar_usd, false)
        } else {
            setTheme(TransfersR.style.ars_theme)
            setStatusBarColorResource(UiR.color.status_bar_ars, false)
        }
    }

    private fun showDisableScreen(disableModel: DisableModel) {
        hideActionBar()
        // Also tagged with EnterAmountFragment.TAG, so whichever screen is current sits under the
        // same tag in the container.
        replaceFragment(
            DisableFragment.newInstance(disableModel),
            EnterAmountFragment.TAG,
        )
    }

    private fun showEnterAmountScreen() {
        // Defaults apply when an extra is missing: amount 0, not closing, source null, and account
        // 0 when createIntent was given no accountIndex.
        val contact = intent.getParcelableExtra<Parcelable>(Contact.TAG) as? Contact
        val prefilledAmount = intent.getLongExtra("prefilledAmount", 0)
        val straightToCloseAccount = intent.getBooleanExtra("STRAIGHT_CLOSE", false)
        val source = intent.getStringExtra("source")
        val accountIndex = intent.getIntExtra("accountIndex", 0)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val title = getString(R.string.enter_amount_title)
        setToolbar(toolbar, title, TransfersR.style.toolbar_title_text, android.R.color.transparent, UiR.color.toolbar_content)
        replaceFragment(
            EnterAmountFragment.newInstance(contact, accountIndex, prefilledAmount, straightToCloseAccount, currency, source),
            EnterAmountFragment.TAG
        )
    }

    /**
     * No back stack entry is added, so a later replace discards the previous fragment instead of
     * letting back return to it.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, tag)
            .commit()
    }

    companion object {
        fun createIntent(context: Context, contact: Contact? = null, accountIndex: Int? = null, prefilledAmount: Long = 0, straightToCloseAccount: Boolean = false, currency: TransferCurrency = TransferCurrency.ARS, source: String? = null): Intent {
            val intent = Intent(context, EnterAmountActivity::class.java)
            intent.putExtra(Contact.TAG, contact)
            intent.putExtra(TransferCurrency.TAG, currency)
            intent.putExtra("prefilledAmount", prefilledAmount)
            intent.putExtra("STRAIGHT_CLOSE", straightToCloseAccount)
            intent.putExtra("source", source)
            // Written only when given; otherwise every reader falls back to index 0, the first
            // account.
            accountIndex?.let {
                intent.putExtra("accountIndex", it)
            }
            return intent
        }
    }
}
