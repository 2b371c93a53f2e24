/*
 * Hosts the scheduled-dates fragment inside an authenticated screen. onCreate inflates the layout,
 * sets up the toolbar and the status bar colour, then places a new CreditCardDatesFragment into
 * the same container view that getRootView returns.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.cards.R as CardsR
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class CreditCardDatesActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.e)
        val toolbar = findViewById<Toolbar>(R.id.R0)
        val toolbarTitle = getString(CardsR.string.n1)
        setToolbar(
            toolbar,
            toolbarTitle,
            toolbarColor = CoreUiR.color.U,
        )

        setStatusBarColorResource(
            CoreUiR.color.U,
            !resources.getBoolean(CoreUiR.bool.a)
        )
        // Runs on every onCreate, so after recreation any fragment restored into the container is
        // replaced by a fresh instance.
        showFragment(CreditCardDatesFragment.newInstance())
    }

    override val screenName: String
        get() = simpleClassName

    override fun getRootView(): View = findViewById(R.id.k0)

    fun showFragment(fragment: CreditCardDatesFragment) {
        // replace drops whatever fragment the container held before, and commit schedules the
        // transaction instead of running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.k0, fragment).commit()
    }

    companion object {
        private val simpleClassName = CreditCardDatesActivity::class.java.simpleName

        /**
         * Builds an explicit intent that callers use to open this screen.
         */
        fun createIntent(context: Context) = Intent(context, CreditCardDatesActivity::class.java)
    }
}
