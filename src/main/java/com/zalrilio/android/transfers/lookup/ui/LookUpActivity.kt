/*
 * Hosts the account lookup screen. It reads its options from the launching Intent, sets the
 * toolbar title by behaviour, and adds a LookUpFragment carrying the same options. createIntent
 * writes the extras under the keys that onCreate reads back, so both must change together. The
 * fields start at defaults and are overwritten in onCreate, before the fragment is created.
 */
package com.zalrilio.android.transfers.lookup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.transfers.databinding.ActivityLookupBinding
import com.zalrilio.android.transfers.enteramount.model.SendType

class LookUpActivity : AuthenticatedActivity() {

    /**
     * Inflated once, on first access from onCreate or getRootView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLookupBinding.inflate(layoutInflater)
    }
    /**
     * These defaults apply whenever the Intent lacks the matching extra.
     */
    private var lookupBehaviour: LookupBehaviour = LookupBehaviour.FAST_TRANSFER
    private var prefilledAmount: Long = 0
    private var straightToCloseAccount: Boolean = false
    private var currency: Currency = Currency.ARS
    private var aliasFromQr: String? = null
    private var source: String? = null

    override val screenName: String
        get() {
        // Before onCreate runs this reports FAST_TRANSFER, from the field's default.
        return if (lookupBehaviour == LookupBehaviour.FAST_TRANSFER) "FAST_TRANSFER" else "LOOKUP"
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before findViewById below, or the toolbar lookup finds no view.
        setContentView(binding.root)
        // A missing extra or one of another type keeps FAST_TRANSFER.
        lookupBehaviour =
            intent.getSerializableExtra(LookupBehaviour.TAG) as? LookupBehaviour
                ?: lookupBehaviour

        prefilledAmount = intent.getLongExtra("prefilledAmount", 0)
        straightToCloseAccount =
            intent.getBooleanExtra("STRAIGHT_CLOSE", false)

        // Falls back to ARS the same way as the behaviour above.
        currency = intent.getSerializableExtra(Currency.tag) as? Currency ?: currency

        aliasFromQr = intent.getStringExtra("ALIAS_FROM_QR_EXTRA")
        source = intent.getStringExtra("source")
        val title =
            if (lookupBehaviour == LookupBehaviour.FAST_TRANSFER) com.zalrilio.android.transfers.R.string.fast_transfer_title else com.zalrilio.android.transfers.R.string.lookup_title
        setupToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            getString(title)
        )

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) LookUpFragment.newInstance(
            lookupBehaviour = lookupBehaviour,
            prefilledAmount = prefilledAmount,
            currency = currency,
            straightToClose = straightToCloseAccount,
            aliasFromQr = aliasFromQr,
            source = source
        ).also {
            // The tag lets the fragment be found later through getLogTag.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, it, LookUpFragment.getLogTag())
                .commit()
        }
    }

    companion object {
        private val TAG: String = LookUpActivity::class.java.simpleName


        /**
         * Every parameter except context and lookupBehaviour has a default, e.g. prefilledAmount 0
         * and currency ARS.
         */
        fun createIntent(
            context: Context,
            lookupBehaviour: LookupBehaviour,
            prefilledAmount: Long = 0,
            currency: Currency = Currency.ARS,
            straightToCloseAccount: Boolean = false,
            sendType: SendType = SendType.SEND,
            aliasFromQr: String? = null,
            source: String? = null
        ): Intent {
            val intent = Intent(context, LookUpActivity::class.java)
            intent.putExtra(LookupBehaviour.TAG, lookupBehaviour)
            intent.putExtra(Currency.tag, currency)
            intent.putExtra("prefilledAmount", prefilledAmount)
            intent.putExtra("STRAIGHT_CLOSE", straightToCloseAccount)
            intent.putExtra(SendType.TAG, sendType)
            intent.putExtra("ALIAS_FROM_QR_EXTRA", aliasFromQr)
            intent.putExtra("source", source)
            return intent
        }

    }
}
