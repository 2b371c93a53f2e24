/*
 * Hosts the transaction search screen for a signed-in user. On first creation it inflates a
 * container layout, titles the toolbar, and shows HomeSearchTransactionsFragment in picker mode
 * for the currency named in the launch intent. Callers build that intent with createIntent, which
 * stores the code under the extra that onCreate reads back.
 */
package com.zalrilio.android.search.ui.home.transaction.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.search.R as SearchR
import com.zalrilio.android.search.ui.home.transaction.ui.fragment.HomeSearchTransactionsFragment
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class SearchTransactionsActivity : AuthenticatedActivity() {

    /**
     * findViewById finds this container only after setContentView has run in onCreate.
     */
    override fun getRootView(): View =
        findViewById(R.id.container)

    override val screenName: String
        get() = "TRANSACTION_SEARCH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the toolbar lookup and the fragment transaction, which both need views
        // from this layout.
        setContentView(R.layout.activity_container)

        findViewById<Toolbar>(R.id.toolbar)?.run {
            setupToolbar(context = this@SearchTransactionsActivity, toolbar = this, title = getString(SearchR.string.search_transactions_title))
        }

        // A missing extra falls back to "ARS"; a code that names no Currency constant makes
        // valueOf throw IllegalArgumentException.
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            Currency.valueOf(intent.getStringExtra(CURRENCY_CODE_EXTRA) ?: "ARS")
                .let { currency -> showFragment(HomeSearchTransactionsFragment.newInstance(parameters = null, currency = currency, selectAndFinish = true)) }
        }
    }

    fun showFragment(fragment: Fragment) {
        // replace removes whatever fragment the container holds, and commit schedules the change
        // rather than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }


    companion object {

        private const val CURRENCY_CODE_EXTRA = "CURRENCY_CODE_EXTRA"

        /**
         * currencyCode should be a Currency constant name such as "ARS", because onCreate passes
         * it to Currency.valueOf.
         */
        fun createIntent(context: Context, currencyCode: String) =
            Intent(context, SearchTransactionsActivity::class.java).putExtra(CURRENCY_CODE_EXTRA, currencyCode)
    }
}
