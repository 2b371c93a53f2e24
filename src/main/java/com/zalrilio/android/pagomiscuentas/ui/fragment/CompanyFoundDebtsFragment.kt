/*
 * Shows the debts found for one utilities company and client, and hands debt checks and
 * custom-amount taps to the shared activity-scoped view model. The company, client ids and debts
 * come from the arguments bundle built by newInstance and are read in onCreate. When
 * onAuthenticated runs, the debts are published to the view model and two LiveData streams are
 * observed. One stream swaps the container for an empty-state fragment; the other builds the grid
 * of debt cards. The card adapter calls back into this fragment as both the selection listener and
 * the custom-amount listener.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentPmcCompanyFoundDebtsBinding
import com.zalrilio.android.pagomiscuentas.model.ManualInputWrapper
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentType
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper
import com.zalrilio.android.pagomiscuentas.ui.adapter.PendingDebtsCardAdapter
import com.zalrilio.android.pagomiscuentas.ui.interfaces.FoundDebtSelectedListener
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel

class CompanyFoundDebtsFragment : Hilt_CompanyFoundDebtsFragment(),
    FoundDebtSelectedListener,
    PendingDebtsCardAdapter.CustomAmountListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity share its debt state
     * and dialog actions.
     */
    private val viewModel: PagoMisCuentasViewModel by activityViewModels()

    private val binding by viewBinding(FragmentPmcCompanyFoundDebtsBinding::bind)

    /**
     * Filled from arguments in onCreate; it stays null only when the fragment has no arguments at
     * all.
     */
    private var debts: List<UtilitiesUserDebt>? = null

    private var company: UtilitiesCompany? = null

    private var clientId: String? = null

    private var displayClientId: String? = null

    private var adapter: PendingDebtsCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            company = it.getParcelable(UtilitiesCompany.getTag())
            clientId = it.getString("clientId", null)
            displayClientId = it.getString("displayClientId", null)
            // A missing or null wrapper becomes an empty list here rather than null.
            debts = it.getParcelable<UtilitiesUserDebtWrapper>(UtilitiesUserDebtWrapper.tag)?.utilitiesUserDebts
                ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pmc_company_found_debts, container, false)
    }

    override fun onAuthenticated() {
        // The same list read in onCreate is handed to the view model before either stream is
        // observed.
        viewModel.publishDebtState(debts)

        // True only for a MIXED payment type; it is false when company or its data is null.
        val isMixedType = company?.data?.paymentType == UtilitiesPaymentType.MIXED

        viewModel.noDebtsLiveData.observe(this) { isLoading ->
            showEmptyState(isMixedType, this, isLoading)
        }
        viewModel.hasDebtsLiveData.observe(this) { isLoading ->
            setupDebtList(this, isMixedType, isLoading)
        }
    }

    private fun showEmptyState(isAdded: Boolean, fragment: CompanyFoundDebtsFragment, isLoading: Boolean) {
        // The mixed-type flag arrives as the first argument and is passed on with the company and
        // client id. The replace puts the empty-state fragment into the container under its log
        // tag, which swaps out this fragment's debt view.
        val emptyStateFragment = EmptyStateDebtFragment.newInstance(isAdded, fragment.company, fragment.clientId)
        fragment.requireFragmentManager().beginTransaction()
            .replace(CoreR.id.fragment_pmc_company_found_debts_container, emptyStateFragment, EmptyStateDebtFragment.getLogTag())
            .commit()
    }

    private fun setupDebtList(fragment: CompanyFoundDebtsFragment, isMixedType: Boolean, isLoading: Boolean) {
        // Cards are ordered by ascending expirationDate, and a null debts list gives an empty
        // adapter.
        adapter = PendingDebtsCardAdapter(
            debts.orEmpty().sortedBy { debt -> debt.expirationDate },
            fragment,
            isMixedType,
            customAmountListener = fragment
        )

        with(this.binding.debtsList) {
            this@CompanyFoundDebtsFragment.adapter.let {
                // The grid uses one column when the adapter reports its empty state and two
                // otherwise, so four debts fill two rows.
                val spanCount = if (it != null) {
                    if (it.isShowingEmptyState) {
                        1
                    } else {
                        2
                    }
                } else {
                    2
                }
                layoutManager =
                    GridLayoutManager(context, spanCount)
            }
            // The adapter is attached after the layout manager. Change animations are then turned
            // off, so an updated card is rebound in place without the default cross-fade; the cast
            // relies on the RecyclerView's default animator.
            adapter = this@CompanyFoundDebtsFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    companion object {
        private val tag = CompanyFoundDebtsFragment::class.java.simpleName

        fun newInstance(
            company: UtilitiesCompany?,
            debtsWrapper: UtilitiesUserDebtWrapper?,
            clientId: String?,
            displayClientId: String?
        ): CompanyFoundDebtsFragment {

            return CompanyFoundDebtsFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read back in onCreate, or the fields stay
                    // null.
                    putParcelable(UtilitiesCompany.getTag(), company)
                    putParcelable(UtilitiesUserDebtWrapper.tag, debtsWrapper)
                    putString("clientId", clientId)
                    putString("displayClientId", displayClientId)
                }
            }
        }
    }

    override fun onCustomAmountClicked() {
        // No dialog action is sent when company is null.
        company?.let {
            viewModel.manualInputDialogLiveData.sendAction(
                ManualInputWrapper(
                    company = it,
                    clientId = clientId,
                    displayClientId = displayClientId
                )
            )
        }
    }

    override fun onDebtChecked(debt: UtilitiesUserDebt, pos: Int, isChecked: Boolean) {
        // The debt is submitted on every toggle; pos and isChecked are not consulted here.
        viewModel.submitDebt(debt)
    }
}
