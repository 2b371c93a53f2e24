/*
 * Hosts the historical statements screen behind authentication. onCreate inflates the layout, sets
 * a titled toolbar with a transparent color, and places a new HistoricalStatementsFragment into
 * fragment_container. Other screens open it through the Intent from createIntent.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.R as CardsR
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class HistoricalStatementsActivity : AuthenticatedActivity() {

    /**
     * Returns the same container that showFragment fills, so the base activity gets the fragment's
     * host view as the root.
     */
    override fun getRootView(): View = findViewById(R.id.fragment_container)

    override val screenName: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historical_statements)

        val toolbar: Toolbar = findViewById(R.id.toolbar)

        setToolbar(
            toolbar = toolbar,
            title = getString(CardsR.string.historical_statements_title),
            toolbarColor = android.R.color.transparent
        )

        // Shows the list fragment only after the layout is set, because fragment_container must
        // already exist for the transaction.
        showFragment(HistoricalStatementsFragment.newInstance())
    }

    /**
     * Uses replace without addToBackStack, so any fragment already in the container is removed and
     * pressing back leaves the activity instead of returning to it.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    companion object {
        /**
         * The class's simple name, returned as screenName.
         */
        private val TAG = HistoricalStatementsActivity::class.java.simpleName

        fun createIntent(context: Context) = Intent(context, HistoricalStatementsActivity::class.java)
    }
}
