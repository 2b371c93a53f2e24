/*
 * Builds the screen for creating a payment link and redraws it from one view model state stream.
 * The fragment reads an optional PaymentLink from its arguments, then, once onAuthenticated runs,
 * observes uiState and asks the view model to build the view. Each render call goes through the
 * state's one-shot fields in a fixed order: show content, header, rows, interest views, row
 * visibility, sheet, navigation, button, alert, warning. User input from the header, rows,
 * interest sheet and continue button goes straight back to the view model, and the screen changes
 * only when the next state arrives.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.creation.model.InterestSheetModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentCreationHeader
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentCreationUiModel
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowModel
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowProvider
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowType
import com.zalrilio.android.pymespaymentslink.creation.ui.view.PymesPaymentCreationContainerView
import com.zalrilio.android.pymespaymentslink.creation.ui.view.PymesPaymentCreationHeaderView
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationInformationView
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationRowAction
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationRowView
import com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesPaymentCreationViewModel
import com.zalrilio.android.pymespaymentslink.databinding.FragmentPaymentCrationBinding
import com.zalrilio.android.pymespaymentslink.detail.ui.activity.PymesPaymentDetailActivity
import com.zalrilio.android.pymespaymentslink.detail.ui.view.PymesPaymentDetailInterestsView
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.pymespaymentslink.installment.ui.fragment.SelectInstallmentBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesPaymentCreationFragment : Hilt_PymesPaymentCreationFragment() {

    /**
     * Set in onCreate from the arguments and passed unchanged to createView. It is null when
     * newInstance got null or when no arguments are set.
     */
    private var paymentLink: PaymentLink? = null

    private val viewModel: PymesPaymentCreationViewModel by viewModels()
    private val binding by viewBinding(FragmentPaymentCrationBinding::bind)

    /**
     * Kept as a single instance so the same observer is registered each time onAuthenticated runs.
     */
    private val observer = Observer<PymesPaymentCreationUiModel> {
        render(it)
    }

    companion object {
        internal const val KEY_PAYMENT_LINK = "PAYMENT_LINK"

        /**
         * Stores the link under KEY_PAYMENT_LINK, where onCreate reads it back. A null link is
         * stored as null.
         */
        fun newInstance(paymentLink: PaymentLink?) = PymesPaymentCreationFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_PAYMENT_LINK, paymentLink) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentLink = arguments?.getParcelable(KEY_PAYMENT_LINK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_payment_cration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the click listener is set here; observing state and building the view wait for
        // onAuthenticated.
        binding.button.setOnClickListener { onContinueClick(it) }
    }

    override fun onAuthenticated() {
        // Observing comes before createView so states posted by createView reach render while this
        // view lifecycle is active.
        viewModel.uiState.observe(viewLifecycleOwner, observer)
        viewModel.createView(paymentLink)
    }

    private fun onContinueClick(view: View) {
        // The tapped view is not used; the button just triggers link creation in the view model.
        viewModel.createPaymentLink()
    }

    private fun openInterestSheet(sheetModel: InterestSheetModel) {
        SelectInstallmentBottomSheet
            .newInstance(sheetModel)
            .apply {
                // Dismissing the sheet, by any means, is reported to the view model so it can
                // react to the closed sheet.
                setOnDismissListener { viewModel.onInterestSheetDismiss() }
            }
            .show(childFragmentManager, SelectInstallmentBottomSheet.getTag())
    }

    private fun scrollToBottom() {
        // Posting puts the scroll after the pending layout pass, so creationContainer.height
        // includes any rows just added or shown. For example, if the container is 1800 px tall,
        // the target is y = 1800.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.creationContainer.height)
        }
    }

    private fun scrollToTop() {
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    private fun showAlert(shouldShowAlert: Boolean) {
        // With no context attached, or when shouldShowAlert is false, no dialog is built. A false
        // value does not dismiss a dialog that is already open.
        context?.let {
            if (shouldShowAlert) {
                AlertDialog.Builder(it).apply {
                    setTitle(R.string.pymes_payment_creation_alert_title)
                    setMessage(R.string.pymes_payment_creation_alert_message)
                    // The positive button has no listener, so tapping it only closes the dialog.
                    setPositiveButton(com.zalrilio.android.core.R.string.accept, null)
                }.show()
            }
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        if (enabled) binding.button.enable() else binding.button.disable()
    }

    private fun setInstallmentRowVisible(visible: Boolean) {
        // Only the INSTALLMENTS row changes between VISIBLE and GONE. GONE also frees its space,
        // so the scroll after it uses the new height.
        if (visible) {
            binding.creationContainer.setRowsVisibility(
                arrayOf(PymesPaymentCreationRowType.INSTALLMENTS),
                View.VISIBLE,
            )
        } else {
            binding.creationContainer.setRowsVisibility(
                arrayOf(PymesPaymentCreationRowType.INSTALLMENTS),
                View.GONE,
            )
        }
        scrollToBottom()
    }

    private fun navigateToDetail(paymentLinkConfig: PymesPaymentLinkConfiguration) {
        activity?.let {
            // The activity is finished right after the detail screen starts, so back navigation
            // does not return to this form.
            startActivity(PymesPaymentDetailActivity.createIntent(it, paymentLinkConfig))
            it.finish()
        }
    }

    private fun showHeader(headerModel: PymesPaymentCreationHeader): PymesPaymentCreationContainerView {
        return binding.creationContainer.apply {
            // Clearing the container first means the header is always its first child, and any
            // rows added later go below it.
            removeAllViews()
            PymesPaymentCreationHeaderView(context).apply {
                title = headerModel.title
                // Each header edit is sent to the view model as the new payment title.
                setOnChangeHeader { viewModel.setPaymentTitle(it) }
            }.also {
                addView(it)
            }
        }
    }

    private fun showInstallmentInterest(installmentInterests: List<PymesPaymentIntallmentModel>): PymesPaymentCreationContainerView {
        // Existing interest views are removed before a new one is built from the list and added at
        // the end of the container.
        return binding.creationContainer.apply {
            (0 until childCount).forEach { i ->
                (getChildAt(i) as? PymesPaymentDetailInterestsView)?.let {
                    removeViewAt(i)
                }
            }
            PymesPaymentDetailInterestsView(context).apply {
                updateInterests(installmentInterests)
                // The edit button is shown here, and a tap on it goes to the view model, which
                // decides whether to send openInterestSheet.
                editButtonVisibility = View.VISIBLE
                setOnEditButtonClick { viewModel.onEditInterestButtonClick() }
            }.also {
                addView(it)
            }
            scrollToBottom()
        }
    }

    private fun setInstallmentInterestRowVisible(shouldShow: Boolean) {
        // Same pattern as the installments row, but only the INSTALLMENT_INTERESTS row type is
        // affected.
        if (shouldShow) {
            binding.creationContainer.setRowsVisibility(
                arrayOf(PymesPaymentCreationRowType.INSTALLMENT_INTERESTS),
                View.VISIBLE,
            )
        } else {
            binding.creationContainer.setRowsVisibility(
                arrayOf(PymesPaymentCreationRowType.INSTALLMENT_INTERESTS),
                View.GONE,
            )
        }
        scrollToBottom()
    }

    private fun addInformationRow() {
        binding.creationContainer.apply {
            // Each call appends a new information view at the end. Removal is done by type in
            // removeInformationRow.
            addView(PymesPaymentCreationInformationView(context))
        }
    }

    private fun showRows(rows: PymesPaymentCreationRowModel): PymesPaymentCreationContainerView {
        // Rows are built in this fixed order after the header. Each callback's argument type
        // matches its provider's T; for example, the amount row's results go to onAmountChanged.
        return binding.creationContainer.apply {
            (createRowView(context, rows.amountRow) { result ->
                viewModel.onAmountChanged(result)
            })
                .also { addSeparatorAfter(it) }
            // The debit card row has no action to report
            (createRowView(context, rows.debitCardRow) { result -> })
                .also { addSeparatorAfter(it) }
            (createRowView(context, rows.creditCardRow) { result ->
                viewModel.onCreditCardSwitchChanged(result)
            })
                .also { addSeparatorAfter(it) }
            (createRowView(context, rows.installmentRow) { result ->
                viewModel.onInstallmentsChanged(result)
            })
                .also { addSeparatorAfter(it) }
            (createRowView(context, rows.installmentInterestRow) { result ->
                viewModel.onInterestSwitchChanged(result)
            })
                .also { addSeparatorAfter(it) }
        }
    }

    /**
     * The content is made visible and its layout animation is started, then the scroll goes back
     * to the top of the form.
     */
    private fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.scrollView.scheduleLayoutAnimation()
        scrollToTop()
    }

    private fun updateWarningText(show: Boolean) {
        // True appends an information row and false removes information views, so the warning
        // follows the latest value.
        if (show) addInformationRow() else removeInformationRow()
    }

    private fun render(model: PymesPaymentCreationUiModel) {
        // Each field is read through getContentIfNotConsumed, and its step runs only when that
        // call returns non-null. The order of these blocks is also the order of the screen changes
        // within one state.
        model.showView.getContentIfNotConsumed()?.let {
            showContent()
        }

        model.showHeader.getContentIfNotConsumed()?.let {
            showHeader(it)
        }

        model.showRows.getContentIfNotConsumed()?.let {
            showRows(it)
        }

        model.showInstallmentInterest.getContentIfNotConsumed()?.let {
            showInstallmentInterest(it)
        }

        model.hideInstallmentInterest.getContentIfNotConsumed()?.let {
            // The content is not used. Any returned value means the interest views are to be
            // removed.
            removeInterestViews()
        }

        model.showInstallmentRow.getContentIfNotConsumed()?.let {
            setInstallmentRowVisible(it)
        }

        model.openInterestSheet.getContentIfNotConsumed()?.let {
            openInterestSheet(it)
        }

        model.showDetail.getContentIfNotConsumed()?.let {
            // This runs before later steps in the same render call, and the activity is already
            // finishing when they run.
            navigateToDetail(it)
        }

        model.showButtonEnabled.getContentIfNotConsumed()?.let {
            setButtonEnabled(it)
        }

        model.showInstallmentInterestRow.getContentIfNotConsumed()?.let {
            setInstallmentInterestRowVisible(it)
        }

        model.showAlertDialog.getContentIfNotConsumed()?.let {
            showAlert(it)
        }

        model.showWarningText.getContentIfNotConsumed()?.let {
            updateWarningText(it)
        }
    }

    // Builds a titled row holding the provider's action view, or null when the row is absent
    private fun <T> createRowView(
        context: Context,
        row: PymesPaymentCreationRowProvider<T>?,
        onResult: (T) -> Unit,
    ): View? {
        // The return inside let exits createRowView with rowView. When row is null the let block
        // does not run and the function returns null.
        return row?.let {
            val rowView = PymesPaymentCreationRowView(context)
            rowView.type = it.rowType
            rowView.setTitle(it.titleResId)
            // The provider builds its own action view. Attaching onResult to it passes typed
            // results back, such as the credit card switch's result to onCreditCardSwitchChanged.
            val actionContent: PymesPaymentCreationRowAction<T> = it.createView(context)
            actionContent.setListener(onResult)
            rowView.addView(actionContent)

            return rowView
        }
    }

    /**
     * Uses the same type check and index scan as showInstallmentInterest, but does not add a new
     * interests view afterwards.
     */
    private fun removeInterestViews() {
        binding.creationContainer.apply {
            (0 until childCount).forEach { i ->
                (getChildAt(i) as? PymesPaymentDetailInterestsView)?.let {
                    removeViewAt(i)
                }
            }
        }
    }

    private fun removeInformationRow() {
        // Only views of type PymesPaymentCreationInformationView are targeted. The header and the
        // row views stay in place.
        binding.creationContainer.apply {
            (0 until childCount).forEach { i ->
                (getChildAt(i) as? PymesPaymentCreationInformationView)?.let {
                    removeViewAt(i)
                }
            }
        }
    }
}
