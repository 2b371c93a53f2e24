/*
 * Screen showing the investment account's status from a parcelable AccountStatusModel that
 * createIntent puts in the intent. onCreate reads the model in a way that fits the running API
 * level, sets a blocked or pending title and the description, and closes on the button.
 */
package com.zalrilio.android.dollar_mep.statusaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.ActivityAccountStatusBinding

/**
 * Shows why the investment account cannot operate yet (pending review or blocked) with the
 * description the backend sent, and closes on the button.
 */
class AccountStatusActivity : BaseActivity() {

    /**
     * Inflated on first use in onCreate. NONE skips locking, so this must only be touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountStatusBinding.inflate(layoutInflater)
    }

    /**
     * Reports the class's simple name as the screen name.
     */
    override val screenName: String?
        get() = TAG

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.toolbar, getString(R.string.mep_account_status_toolbar_title))
        // API 33 and later use the typed getter. Older versions use the deprecated one with a safe
        // cast, so a missing or wrong extra yields null instead of throwing.
        val accountStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ACCOUNT_STATUS_EXTRA, AccountStatusModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ACCOUNT_STATUS_EXTRA) as? AccountStatusModel
        }
        binding.imageView.setImageResource(R.drawable.ic_mep_notice)
        binding.titleText.setText(
            when (accountStatus?.accountStatusResult) {
                AccountStatusResult.BLOCKED -> R.string.mep_status_account_blocked_title
                else -> R.string.mep_status_account_pending_title
            }
        )
        // With no model or no description the subtitle is left empty.
        binding.subtitleText.text = accountStatus?.accountStatusDescription.orEmpty()
        binding.actionButton.title = getString(R.string.mep_status_button)
        binding.actionButton.enable()
        // The button only closes the screen and returns nothing to the caller.
        binding.actionButton.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Private key, so createIntent is the only way to supply the model.
         */
        private const val ACCOUNT_STATUS_EXTRA = "ACCOUNT_STATUS_EXTRA"
        private val TAG: String = AccountStatusActivity::class.java.simpleName

        fun createIntent(context: Context, accountStatusModel: AccountStatusModel): Intent =
            Intent(context, AccountStatusActivity::class.java)
                .putExtra(ACCOUNT_STATUS_EXTRA, accountStatusModel)
    }
}
