/*
 * Hosts CreateExpenseMembersFragment for picking expense members. Callers build the launch intent
 * with createIntent, which writes the group id, selection mode, preselected ids and author name as
 * extras. onCreate reads them back under the same keys, hands them to the fragment and titles the
 * toolbar by selection mode. The group id extra must be present, since onCreate asserts it is
 * non-null.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.ui.fragments.CreateExpenseMembersFragment
import com.zalrilio.android.core.util.extensions.setupToolbarWithColor
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CreateExpenseMembersActivity : Hilt_CreateExpenseMembersActivity() {

    /**
     * The fragment is placed on every onCreate, including after recreation, so any restored
     * fragment in E0 is replaced by a fresh one.
     */
    private fun replaceFragment(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.E0, fragment).commit()

    override val screenName: String get() = "Create Expense Members"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.zalrilio.android.core.R.layout.a)

        val enableMultipleSelection =
            intent.getBooleanExtra(ENABLE_MULTIPLE_SELECTION_EXTRA, false)
        // Throws if the intent lacks the group id, so the activity must be started with
        // createIntent or an intent carrying that extra.
        val expensesGroupId = intent.getStringExtra(EXPENSES_GROUP_ID_EXTRA)!!
        // Expects the List<String> that createIntent always stores; a missing extra fails this
        // cast because the target type is non-nullable.
        val preselectedIds = intent.getSerializableExtra(PRESELECTED_IDS_EXTRA) as List<String>
        val authorName = intent.getStringExtra(AUTHOR_NAME)

        replaceFragment(
            CreateExpenseMembersFragment.newInstance(
                expensesGroupId,
                enableMultipleSelection,
                preselectedIds,
                authorName ?: ""
            )
        )

        val toolbar = findViewById<Toolbar>(com.zalrilio.android.core.R.id.R0)
        // The title follows the mode: multiple selection uses i0, and single selection uses F0.
        val buttonTitle =
            if (enableMultipleSelection) R.string.i0 else R.string.F0
        setupToolbarWithColor(toolbar!!, getString(buttonTitle))
    }

    override fun getRootView(): View = findViewById(com.zalrilio.android.core.R.id.k0)

    companion object {
        private const val ENABLE_MULTIPLE_SELECTION_EXTRA = "enable_multiple_selection_extra"
        private const val EXPENSES_GROUP_ID_EXTRA = "expenses_group_id_extra"
        private const val PRESELECTED_IDS_EXTRA = "preselected_ids_extra"
        private const val AUTHOR_NAME = "authorName"
        // The defaults give single selection, no preselected ids and an empty author name, so only
        // the group id is required.
        fun createIntent(
            context: Context,
            groupId: String,
            enableMultipleSelection: Boolean = false,
            preselectedIds: List<String> = emptyList(),
            authorName: String = ""
        ): Intent {
            return Intent(context, CreateExpenseMembersActivity::class.java).apply {
                putExtra(EXPENSES_GROUP_ID_EXTRA, groupId)
                putExtra(ENABLE_MULTIPLE_SELECTION_EXTRA, enableMultipleSelection)
                // The cast selects the Serializable overload of putExtra to match
                // getSerializableExtra in onCreate; a list whose class is not Serializable throws
                // here.
                putExtra(PRESELECTED_IDS_EXTRA, preselectedIds as Serializable)
                putExtra(AUTHOR_NAME, authorName)
            }
        }
    }
}
