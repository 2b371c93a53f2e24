/*
 * Shows one expense from an activity: its avatar, a coloured sentence built from the expense name,
 * a fixed string and the owner, the amount, a list of members, and an edit button shown only when
 * the expense is editable. newInstance packs the activity id, group id and currency into the
 * arguments, and onCreate reads them back. After onAuthenticated the fragment observes the
 * activity-scoped view model's UI state and asks it to load the activity. Each state update picks
 * a base-class handler from the loading flag, then shows errors or renders the expense. Editing
 * opens EditExpenseActivity, and on return the host activity is finished, passing RESULT_OK
 * through when the edit reported it.
 */
package com.zalrilio.android.brusplit.ui.fragments

import com.zalrilio.android.brusplit.util.consume
import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.databinding.BrusplitExpenseDetailFragmentBinding
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.ui.activities.EditExpenseActivity
import com.zalrilio.android.brusplit.ui.adapters.ExpenseDetailAdapter
import com.zalrilio.android.brusplit.ui.viewmodels.ExpenseDetailViewModel
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl

internal class ExpenseDetailFragment : Hilt_ExpenseDetailFragment() {
    /**
     * Empty until onCreate reads the arguments; while it stays empty, fetchExpenseDetail requests
     * nothing.
     */
    private var activityId: String = ""
    private var expensesGroupId: String = ""
    /**
     * Null when the arguments hold no ExpenseCurrency under the expected key; onEditClicked
     * asserts it is non-null with !!.
     */
    private var currency: ExpenseCurrency? = null

    private val binding by viewBinding(BrusplitExpenseDetailFragmentBinding::bind)

    /**
     * Scoped to the host activity, so other fragments of that activity share this view model and
     * its UI state.
     */
    private val viewModel: ExpenseDetailViewModel by activityViewModels()

    private val adapter = ExpenseDetailAdapter()

    private val uiObserver = Observer<ExpenseDetailViewModel.ExpenseDetailUiModel> { uiState ->
        onUiStateChanged(uiState)
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started, as
     * the activity result API requires.
     */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleEditResult(result)
    }

    private fun onEditClicked(view: View) {
        context?.let {
            // Passes the ids and currency read in onCreate, so the edit screen works on the same
            // activity and group.
            val editExpenseIntent = EditExpenseActivity.createIntent(
                context = it,
                groupId = expensesGroupId,
                currency = currency!!,
                activityId = activityId
            )
            editLauncher.launch(editExpenseIntent)
        }
    }

    private fun handleEditResult(result: ActivityResult) {
        // Only RESULT_OK is forwarded to the host; any other result finishes it without setting a
        // result here.
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(result.resultCode)
        }
        // Runs on every return from the edit screen, whatever its result code.
        activity?.finish()
    }

    private fun onUiStateChanged(uiState: ExpenseDetailViewModel.ExpenseDetailUiModel) {
        // Every update calls exactly one of these base-class methods, chosen by the loading flag,
        // before errors or content are handled.
        if (uiState.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }

        // Error and success are checked separately, so one update can both show an error and
        // render an expense; each payload reaches its block through consume.
        uiState.showError?.consume { showErrors(it) }
        uiState.showSuccess?.consume { renderExpense(it) }
    }

    private fun renderExpense(uiModel: ExpenseDetailViewModel.ExpenseUiModel) {
        binding.avatarImage.setImageFromUrl(uiModel.avatar)
        // The sentence is built only while a context is available, because the colours are
        // resolved against it; for example, name X and owner Y give "X <w0 text> Y", each part in
        // its own colour.
        context?.let { ctx ->
            binding.amountText.text = SpannableStringBuilder()
                .appendColoredString(
                    ctx,
                    com.zalrilio.android.coreui.R.color.r,
                    uiModel.expenseName,
                )
                .appendSpace()
                .appendColoredString(
                    ctx,
                    com.zalrilio.android.coreui.R.color.d0,
                    getString(R.string.w0)
                )
                .appendSpace()
                .appendColoredString(
                    ctx,
                    com.zalrilio.android.coreui.R.color.y,
                    uiModel.expenseOwner,
                )
        }
        binding.titleText.text = uiModel.amount
        // The members go to the adapter that onViewCreated attached to the recycler view.
        adapter.submitList(uiModel.members)

        // GONE rather than INVISIBLE, so the button takes no layout space for expenses that cannot
        // be edited.
        binding.actionButton.visibility = if (uiModel.isEditable) View.VISIBLE else View.GONE
    }

    override fun onAuthenticated() {
        // Bound to the view lifecycle, so updates that touch binding arrive only while the view
        // exists.
        viewModel.getUiState().observe(viewLifecycleOwner, uiObserver)

        fetchExpenseDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            with(it) {
                // Missing keys fall back to an empty string; these keys must match the ones
                // written in newInstance.
                activityId = getString("activity_id", "")
                expensesGroupId = getString("expenses_group_id_extra", "")
                // The safe cast leaves currency null when the value is absent or has another type.
                currency = it.getSerializable("expenses_currency_extra") as? ExpenseCurrency
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is later created from this inflated view through
        // BrusplitExpenseDetailFragmentBinding::bind.
        return inflater.inflate(R.layout.brusplit_expense_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            actionButton.setOnClickListener(::onEditClicked)
        }
    }

    private fun fetchExpenseDetail() {
        if (activityId.isNotEmpty()) {
            viewModel.getInfoFromActivity(activityId)
        }
    }

    companion object {
        private val TAG = ExpenseDetailFragment::class.java.simpleName

        /**
         * The argument keys written here are the ones onCreate reads back.
         */
        fun newInstance(activityId: String, currency: ExpenseCurrency, expensesGroupId: String): ExpenseDetailFragment {
            return ExpenseDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("activity_id", activityId)
                    putString("expenses_group_id_extra", expensesGroupId)
                    putSerializable("expenses_currency_extra", currency)
                }
            }
        }
    }
}
