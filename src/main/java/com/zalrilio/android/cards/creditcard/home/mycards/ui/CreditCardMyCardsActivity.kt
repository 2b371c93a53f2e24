/*
 * Hosts the my-cards screen in an authenticated activity that uses a transparent holder layout.
 * onCreate gives the root, the toolbar and the status bar the screen background color, then places
 * CreditCardMyCardsFragment in the fragment container. A boolean extra is written by createIntent
 * and read back in onCreate, then handed to the fragment's newInstance as
 * shouldOpenAdditionalRequest.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.R
import com.zalrilio.android.core.databinding.ActivityHolderTransparentBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class CreditCardMyCardsActivity : AuthenticatedActivity() {

    companion object {

        /**
         * Extra key used by both createIntent and onCreate, so the writer and the reader must keep
         * this same constant.
         */
        const val SHOULD_OPEN_ADDITIONAL_REQUEST_KEY = "SHOULD_OPEN_ADDITIONAL_REQUEST_KEY"

        fun createIntent(
            context: Context,
            shouldOpenAdditionalRequest: Boolean = false
        ): Intent {
            // createIntent always writes the flag, so the false default in onCreate only applies
            // to intents built some other way.
            return Intent(context, CreditCardMyCardsActivity::class.java).also { intent ->
                intent.putExtra(SHOULD_OPEN_ADDITIONAL_REQUEST_KEY, shouldOpenAdditionalRequest)
            }
        }
    }

    /**
     * Inflated on first access without locking, so onCreate and getRootView share the same binding
     * instance.
     */
    private val binding: ActivityHolderTransparentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderTransparentBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = this::class.java.simpleName

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setBackgroundResource(com.zalrilio.android.coreui.R.color.screen_background)

        val toolbar = binding.toolbarLayout.toolbar
        setToolbar(
            toolbar = toolbar,
            title = getString(R.string.credit_card_my_cards_title),
            toolbarColor = com.zalrilio.android.coreui.R.color.screen_background,
        )
        // The status bar text is dark only when the is_dark_theme resource is false, which keeps
        // it readable on the light background.
        setStatusBarColorResource(
            colorRes = com.zalrilio.android.coreui.R.color.screen_background,
            statusTextDark = !resources.getBoolean(com.zalrilio.android.coreui.R.bool.is_dark_theme),
        )

        val shouldOpenAdditionalRequest = intent.getBooleanExtra(
            /* name = */ SHOULD_OPEN_ADDITIONAL_REQUEST_KEY,
            /* defaultValue = */ false
        )

        // This runs on every onCreate, so each time the activity is created a new fragment
        // replaces whatever the container holds.
        showFragment(CreditCardMyCardsFragment.newInstance(shouldOpenAdditionalRequest))
    }

    /**
     * replace keeps one fragment in the container at a time, and commit schedules the transaction
     * rather than running it at once.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(
                com.zalrilio.android.core.R.id.fragment_container,
                fragment
            )
            .commit()
    }
}
