/*
 * Opens the expense editor, used both to create a new expense and to edit an existing one.
 * createIntent packs the group id, currency, an optional activity id and optional TransactionData.
 * onCreate reads them back, picks the toolbar title from the activity id and passes everything to
 * EditExpenseFragment.newInstance, which showFragment places in layoutHolder.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.ui.fragments.EditExpenseFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.models.TransactionData
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditExpenseActivity : Hilt_EditExpenseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    override val screenName: String get() = "Edit Expense"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val groupId = intent.getStringExtra("expenses_group_id_extra")
        // Unlike the group id, a missing currency is not tolerated: casting null to the non-null
        // type throws.
        val currency = intent.getSerializableExtra("expenses_currency_extra") as ExpenseCurrency
        // A missing extra falls back to the empty string, the same value createIntent defaults to,
        // so both paths lead to the new-expense title.
        val activityId: String = intent.getStringExtra("activity_id") ?: ""
        // May be null, which is what createIntent sends when no TransactionData is given; the null
        // is passed to the fragment unchanged.
        val transactionData: TransactionData? =
            intent.getParcelableExtra("transaction_data_extra")

        setContentView(binding.root)
        // An empty activity id means a new expense is being created
        val toolbarTitleId = if (activityId.isEmpty()) R.string.new_expense_title else R.string.edit_expense_title
        setupToolbar(binding.toolbarLayout.toolbar, getString(toolbarTitleId))

        // Without a group id the screen shows only the toolbar and an empty container.
        if (groupId != null) {
            showFragment(
                EditExpenseFragment.newInstance(
                    groupId,
                    currency,
                    activityId,
                    transactionData
                )
            )
        }
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commitAllowingStateLoss()
    }

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        private val TAG = EditExpenseActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            groupId: String,
            currency: ExpenseCurrency,
            activityId: String = "",
            transactionData: TransactionData? = null
        ): Intent =
            Intent(context, EditExpenseActivity::class.java).also {
                it.putExtra("expenses_group_id_extra", groupId)
                it.putExtra("expenses_currency_extra", currency)
                it.putExtra("activity_id", activityId)
                it.putExtra("transaction_data_extra", transactionData)
            }
    }
}
