/*
 * Shows one expense's details by inflating the shared holder layout by resource id instead of a
 * view binding, titling the toolbar and loading ExpenseDetailFragment. createIntent stores the
 * activity id, group id and currency. onCreate reads the same keys and passes them in the order
 * activity id, currency, group id.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.ui.fragments.ExpenseDetailFragment
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import com.zalrilio.android.core.R as CoreR

@AndroidEntryPoint
class ExpenseDetailActivity : Hilt_ExpenseDetailActivity() {

    override val screenName: String get() = "Splitwise Expense Detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CoreR.layout.activity_holder)
        setupToolbar(
            findViewById<Toolbar>(CoreR.id.toolbar),
            getString(R.string.expense_detail_title)
        )

        // Missing ids become empty strings instead of failing, while a missing currency still
        // throws at the cast below.
        val expensesGroupId = intent.getStringExtra("expenses_group_id_extra") ?: ""
        val currency = intent.getSerializableExtra("expenses_currency_extra") as ExpenseCurrency
        val activityId = intent.getStringExtra("activity_id") ?: ""

        showFragment(ExpenseDetailFragment.newInstance(activityId, currency, expensesGroupId))
    }

    private fun showFragment(fragment: Fragment) {
        // The container is looked up by fragment_container, so that id has to exist in the
        // activity_holder layout inflated in onCreate or the transaction fails when it runs.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    override fun getRootView(): View {
        // Returns the view with id layout_holder, not the fragment_container view that the
        // fragment is placed in.
        return findViewById(CoreR.id.layout_holder)
    }

    companion object {
        fun createIntent(
            context: Context,
            activityId: String,
            currency: ExpenseCurrency,
            expensesGroupId: String
        ): Intent {
            return Intent(context, ExpenseDetailActivity::class.java).also {
                it.putExtra("activity_id", activityId)
                it.putExtra("expenses_group_id_extra", expensesGroupId)
                it.putExtra("expenses_currency_extra", currency)
            }
        }
    }
}
