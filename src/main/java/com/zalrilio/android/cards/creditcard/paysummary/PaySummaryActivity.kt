/*
 * Hosts the pay-summary screen. onCreate reads a statement model from the launching intent, styles
 * the toolbar and status bar, and adds a PaySummaryFragment built from that statement into the k0
 * container. createIntent writes the statement under the same "EXTRA_STATEMENT" key that the lazy
 * property reads, so the activity should be started through it.
 */
package com.zalrilio.android.cards.creditcard.paysummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import kotlin.LazyThreadSafetyMode

class PaySummaryActivity : AuthenticatedActivity() {

    /**
     * This is first read in onCreate. If the extra is missing, it throws IllegalStateException
     * there. LazyThreadSafetyMode.NONE skips locking, so access must stay on a single thread.
     */
    private val statement: PayStatementMinimumModel by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getParcelableExtra<PayStatementMinimumModel>("EXTRA_STATEMENT")
            ?: error("Debes pasar un statement")
    }

    override val screenName
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.e)

        val toolbar: Toolbar = findViewById(R.id.R0)
        setupToolbar(toolbar, "", backColorResId = color.U)
        setStatusBarColorResource(color.U)

        val fragment = PaySummaryFragment.newInstance(statement)
        addFragmentIfAbsent(fragment, "PaySummaryFragment")
    }

    override fun getRootView(): View = findViewById(R.id.k0)

    /**
     * The lookup by tag matters when the activity is recreated. The fragment manager has already
     * restored the earlier fragment, so the new instance from onCreate is dropped instead of being
     * stacked as a second copy.
     */
    fun addFragmentIfAbsent(fragment: Fragment, tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.k0, fragment, tag)
                .commit()
        }
    }


    companion object {
        private val TAG: String = PaySummaryActivity::class.java.simpleName

        fun createIntent(context: Context, statement: PayStatementMinimumModel) = Intent(
            context,
            PaySummaryActivity::class.java
        ).apply {
            putExtra("EXTRA_STATEMENT", statement)
        }
    }
}
