/*
 * Hosts one card's statement transaction list as a child fragment and, from a view model, fills a
 * header, an optional extra transaction card and a payment status row around it. newInstance
 * stores the card id, a required header model and an optional historic statement model as
 * arguments. onViewCreated picks and attaches the child list and starts observing, while
 * onAuthenticated hands the card id and header model to the view model. Each
 * TransactionHolderUiModel is applied field by field, and a null field leaves its view unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CurrentStatementHeaderModel
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.list.model.StatementPaymentRowModel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionHolderViewmodel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionHolderViewmodel.TransactionHolderUiModel
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.databinding.CreditCardStatementTransactionHolderFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.transactions.presentation.adapter.TransactionsAdapter
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment
import com.intuit.sdp.R as SdpR

/**
 * Fragment that holds a [TransactionsFragment] for a credit card statement, plus an optional
 * extra transaction and a payment status row.
 */
class CreditCardStatementTransactionHolderFragment : AuthenticatedFragment() {

    private val binding: CreditCardStatementTransactionHolderFragmentBinding by viewBinding(
        CreditCardStatementTransactionHolderFragmentBinding::bind
    )

    private val viewModel: CreditCardStatementTransactionHolderViewmodel by viewModels()

    /**
     * Null when arguments are missing or lack the key; it is then passed on as null and adds
     * nothing to the child fragment tag.
     */
    private val cardId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("CARD_ID_BUNDLE")
    }

    /**
     * Lazy, so a missing or mistyped header model throws only on first read, which here happens in
     * onAuthenticated. The SDK 33 branch uses the typed getParcelable overload, and older versions
     * cast the untyped result.
     */
    private val statementTransactionHeadersModel by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "STATEMENT_HEADER_MODEL",
                    StatementTransactionHeadersModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("STATEMENT_HEADER_MODEL") as? StatementTransactionHeadersModel
            }
        } ?: error(getString(R.string.statement_header_model_error))
    }

    /**
     * Receives only the single extra transaction shown in cardView, apart from the child list's
     * own data.
     */
    private val transactionsAdapter = TransactionsAdapter {
    }

    /**
     * Kept in a field so the same observer instance is registered on each view creation.
     */
    private val uiModelObserver = Observer<TransactionHolderUiModel> { onUiModelChanged(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.credit_card_statement_transaction_holder_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the card id lets a child restored by childFragmentManager be found again, for
        // example card "42" gives "CreditCardCurrentStatementTransactionListFragment42".
        val fragmentTag = "CreditCardCurrentStatementTransactionListFragment" +
                (cardId ?: "")

        // a historic statement model in the args means the last statement's transactions
        // are shown, else the current statement's
        val statementModel: HistoricStatementTransactionListStatementModel? =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "HISTORIC_STATEMENT_BUNDLE",
                        HistoricStatementTransactionListStatementModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("HISTORIC_STATEMENT_BUNDLE") as? HistoricStatementTransactionListStatementModel
                }
            }
        // A historic model selects the last statement list, otherwise the current statement list;
        // this instance is built even when it will not be attached.
        val transactionsFragment: TransactionsFragment<*, *> = statementModel?.let {
            CreditCardLastStatementTransactionListFragment.newInstance(
                cardId,
                it
            )
        }
            ?: CreditCardCurrentStatementTransactionListFragment.newInstance(cardId)

        // After recreation the manager restores the child by itself, so replacing it again would
        // discard that restored instance and its state.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.container.id, transactionsFragment, fragmentTag)
                .commit()
        }
        binding.transactionList.adapter = transactionsAdapter

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and the binding is
        // no longer touched.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
    }

    private fun onUiModelChanged(model: TransactionHolderUiModel) {
        model.showDatesRange?.let {
            binding.headerView.bind(model = CurrentStatementHeaderModel(it.toString())) {}
        }

        // The adapter is bound to the fragment lifecycle rather than the view lifecycle, and
        // PagingData.from wraps the one item as a static page.
        model.showExtraCustomTx?.let {
            binding.cardView.show()
            transactionsAdapter.submitData(this.lifecycle, PagingData.from(listOf(it)))
        }

        // The event yields its content only once, so the card is hidden once per event; in the
        // same model the hide runs after the show and wins.
        model.hideExtraCustomTx?.getContentIfNotConsumed()?.let { binding.cardView.hide() }
        model.showPaymentsRow?.let { showPaymentAmount(it) }
    }

    /**
     * DontShow hides the row, the listed subtypes style it from the model's colours and text, and
     * any other case leaves it as it was.
     */
    private fun showPaymentAmount(amount: StatementPaymentRowModel): Unit = when (amount) {
        StatementPaymentRowModel.DontShow -> binding.summaryText.hide()
        is StatementPaymentRowModel.MadeMoneyAdvancements,
        is StatementPaymentRowModel.PayedMinimum,
        is StatementPaymentRowModel.PayedSomething,
        is StatementPaymentRowModel.UpToDate,
        is StatementPaymentRowModel.PaymentInProgress,
        -> {
            val context = context
            // Without a context, while detached, the row keeps its previous look and visibility.
            if (context != null) {
                // Rounded rectangle with 8sdp corners and a 1sdp stroke in the model's stroke
                // colour.
                val background = GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
                    .withCornerRadius(context, dimen = SdpR.dimen._8sdp)
                    .withSolidColorRes(context, color = amount.backgroundColor)
                background.setStroke(
                    resources.getDimensionPixelSize(SdpR.dimen._1sdp),
                    context.getColorStateList(amount.strokeColor)
                )
                binding.summaryText.background = background

                binding.summaryText.setText(amount.text)
                binding.summaryText.setTextColor(context.getColorStateList(amount.textColor))
                binding.summaryText.show()
            }
            // Makes this branch yield Unit so it matches the declared return type.
            Unit
        }

        else -> {}
    }

    override fun onAuthenticated() {
        // With no arguments the view model is not initialised and the header model is never read,
        // so its error is not raised.
        if (arguments != null) {
            viewModel.init(cardId, statementTransactionHeadersModel)
        }
    }

    companion object {
        fun newInstance(
            cardId: String?,
            statementTransactionHeadersModel: StatementTransactionHeadersModel,
            statementModel: HistoricStatementTransactionListStatementModel?
        ) =
            CreditCardStatementTransactionHolderFragment().apply {
                // A null historic model is stored as a null value and reads back as null, so the
                // current statement list is shown.
                arguments = bundleOf(
                    "CARD_ID_BUNDLE" to cardId,
                    "STATEMENT_HEADER_MODEL" to statementTransactionHeadersModel,
                    "HISTORIC_STATEMENT_BUNDLE" to statementModel,
                )
            }
    }

}
