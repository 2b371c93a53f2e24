/*
 * Hosts a PromotionsFragment for a transaction id passed in an intent extra. Back presses go
 * through the view model: onBackPressed only emits an event. The default back behaviour runs when
 * the observer registered in onAuthenticated receives that event, so nothing reacts to back until
 * authentication has completed.
 */
package com.zalrilio.android.deals.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.deals.ui.fragments.PromotionsFragment
import com.zalrilio.android.deals.ui.viewmodels.PromotionsBackViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PromotionsActivity : Hilt_PromotionsActivity() {

    private fun showFragment(transactionId: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.k0, PromotionsFragment.newInstance(transactionId))
            .commit()
    }

    override val screenName: String
        get() = PromotionsActivity::class.java.simpleName

    val viewModel: PromotionsBackViewModel by viewModels()


    /**
     * Not calling super here lets the view model's event decide when back actually happens.
     */
    override fun onBackPressed() {
        viewModel.emitBackEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d)
        // A missing extra passes null to the fragment rather than failing.
        showFragment(intent?.getStringExtra("extra_transaction_id"))
    }

    override fun getRootView(): View {
        return findViewById(R.id.k0)
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        viewModel.getBackEvent().observe(this, eventObserver)
    }

    /**
     * The event payload is ignored, and every delivered event performs the default back action.
     */
    private val eventObserver = Observer<Event<Any?>> {
        super.onBackPressed()
    }

    companion object {
        private val TAG = PromotionsActivity::class.java.simpleName
        fun createIntent(context: Context, transactionId: String): Intent {
            return Intent(context, PromotionsActivity::class.java).apply {
                putExtra("extra_transaction_id", transactionId)
            }
        }
    }
}
