/*
 * Shows the detail of one debt in a single-fragment holder screen. Callers build the launch Intent
 * with createIntent, which stores the group id, currency and the from and to ids as extras.
 * onCreate reads the same keys back, sets the toolbar title and passes the values to
 * DebtDetailFragment.newInstance. showFragment then swaps that fragment into the binding's
 * layoutHolder container, so the extra keys in createIntent and onCreate must stay identical.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.ui.fragments.DebtDetailFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebtDetailActivity : Hilt_DebtDetailActivity() {

    /**
     * Inflated on first use, which here is the setContentView call in onCreate; NONE skips
     * locking, so it is meant to be read only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    override val screenName: String get() = "Debt detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.debt_detail_title))

        // All four extras are required: a missing string makes the !! throw, and a missing
        // currency makes the cast to the non-null ExpenseCurrency throw, so the screen has to be
        // opened through createIntent.
        val expensesGroupId = intent.getStringExtra("expenses_group_id_extra")!!
        val currency = intent.getSerializableExtra("expenses_currency_extra") as ExpenseCurrency
        val fromId = intent.getStringExtra("from_id_extra")!!
        val toId = intent.getStringExtra("to_id_extra")!!

        showFragment(
            DebtDetailFragment.newInstance(
                expensesGroupId,
                currency,
                fromId,
                toId
            )
        )
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commitAllowingStateLoss()
    }

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        private val TAG = DebtDetailActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            groupId: String,
            currency: ExpenseCurrency,
            fromId: String,
            toId: String
        ): Intent =
            Intent(context, DebtDetailActivity::class.java).also {
                it.putExtra("expenses_group_id_extra", groupId)
                it.putExtra("expenses_currency_extra", currency)
                it.putExtra("from_id_extra", fromId)
                it.putExtra("to_id_extra", toId)
            }
    }
}
