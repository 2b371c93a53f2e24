/*
 * A bottom sheet shows one card transaction with its linked taxes: a header with title, amount and
 * logo, and a list of the purchase and tax transactions. newInstance stores the transaction model
 * in the arguments. setupContent first subscribes to the view model's UI model and then passes
 * that argument to viewModel.init. Each UI model carries event fields, which are handled in a
 * fixed order: detail, transactions, errors, then loading.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.CreditCardTransactionWithTaxesModel
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.TransactionLinkedTaxesDetail
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.TransactionLinkedTaxesUiModel
import com.zalrilio.android.cards.creditcard.home.summary.taxes.vm.TransactionLinkedTaxesViewModel
import com.zalrilio.android.cards.databinding.TransactionLinkedTaxesBottomSheetBinding
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.adapter.TransactionsAdapter
import kotlin.math.absoluteValue

class TransactionLinkedTaxesBottomSheet : AuthenticatedBottomSheet() {

    companion object {
        private val TAG = TransactionLinkedTaxesBottomSheet::class.java.simpleName

        private const val TRANSACTION_WITH_TAXES_KEY = "TRANSACTION_WITH_TAXES_KEY"

        /**
         * The model travels as a Parcelable in the arguments bundle, and handleDataWithTaxes reads
         * it back under the same key.
         */
        fun newInstance(transaction: CreditCardTransactionWithTaxesModel): TransactionLinkedTaxesBottomSheet {
            val fragment = TransactionLinkedTaxesBottomSheet()

            val bundle = Bundle()
            bundle.putParcelable(TRANSACTION_WITH_TAXES_KEY, transaction)
            fragment.arguments = bundle

            return fragment
        }
    }

    private val viewModel: TransactionLinkedTaxesViewModel by viewModels()
    private val binding: TransactionLinkedTaxesBottomSheetBinding by viewBinding(TransactionLinkedTaxesBottomSheetBinding::bind)
    private val transactionsAdapter = TransactionsAdapter {}
    private val uiModelObserver = Observer<TransactionLinkedTaxesUiModel> { handleUiModel(it) }

    private fun bindAmount(txAmount: Long) = with(binding) {
        // The sign is dropped before formatting, so stored amounts of -1500 and 1500 render the
        // same text.
        titleText.text = txAmount.absoluteValue.formatCentsLong()

        amountText.show()
        // The symbol is always the ARS one, whatever the transaction's data holds.
        amountText.text = TransactionCurrency.ARS.symbol()
        amountText.setTextColor(requireContext().getColorCompat(CoreR.color.N0))
    }

    private fun bindImage(model: TransactionImageModel) = with(binding.logo) {
        // A ready image takes priority. Only when image is null does it fall back to the SVG
        // resource drawn with resIconColor.
        model.image?.let(::setImage) ?: setImageFromSvg(model.resIcon, model.resIconColor)
    }

    private fun bindDetail(detailModel: TransactionLinkedTaxesDetail) = detailModel.apply {
        binding.footerText.text = detailModel.title
        bindAmount(detailModel.amount)
        bindImage(detailModel.image)
    }

    private fun submitTransactions(transactions: List<TransactionModel>) {
        // PagingData.from wraps the finished list as static paging data, and the submit is tied to
        // this sheet's lifecycle.
        transactionsAdapter.submitData(lifecycle, PagingData.from(transactions))
        // Right after the submit, the list view switches to its list child and sizes itself from
        // the adapter's itemCount.
        binding.taxesTransactions.showTransactions(transactionsAdapter)
    }

    private fun handleUiModel(model: TransactionLinkedTaxesUiModel) = with(model) {
        // Each branch runs only when getContentIfNotConsumed returns non-null. The checks are
        // independent, so one model can trigger several of them.
        showDetail?.getContentIfNotConsumed()?.let { detail -> bindDetail(detail) }
        showPurchaseAndTaxes?.getContentIfNotConsumed()?.let { transactions -> submitTransactions(transactions) }
        showErrorsAndDismiss?.getContentIfNotConsumed()?.let { errors ->
            goToMainActivity(errors)
            dismiss()
        }
        showLoading?.getContentIfNotConsumed()?.let {
            // A loading event puts the list view into its empty state, which reserves three rows
            // of height.
            binding.taxesTransactions.showEmpty()
        }
    }

    override fun getLayoutResId(): Int = com.zalrilio.android.cards.R.layout.m1

    override fun getScrollStyle(): BaseBottomSheetScrollStyle = BaseBottomSheetScrollStyle.SCROLLABLE

    override fun onAuthenticated() = Unit

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun getBackgroundTintList(): ColorStateList =
        resources.getColorStateList(com.zalrilio.android.coreui.R.color.U, requireContext().theme)

    override fun setupContent(): Unit = with(viewModel) {
        // The observer is registered, with the sheet itself as lifecycle owner, before init runs.
        uiModel.observe(this@TransactionLinkedTaxesBottomSheet, uiModelObserver)
        handleDataWithTaxes()
    }

    @Suppress("DEPRECATION")
    private fun handleDataWithTaxes() = arguments?.let { bundle ->
        val dataWithTaxes = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    TRANSACTION_WITH_TAXES_KEY,
                    CreditCardTransactionWithTaxesModel::class.java
                )
            } else {
                (bundle.getParcelable(TRANSACTION_WITH_TAXES_KEY) as? CreditCardTransactionWithTaxesModel)
            }
            ) ?: return@let
        // If there are no arguments or no model under the key, the let block returns early and
        // init is never called.
        viewModel.init(dataWithTaxes)
    }
}
