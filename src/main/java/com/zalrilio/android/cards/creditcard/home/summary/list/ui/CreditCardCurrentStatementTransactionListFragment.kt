/*
 * Shows the current statement's transactions for one card through the shared TransactionsFragment
 * base, using its own data source and view model. The card id goes from newInstance through the
 * arguments bundle into viewModel.init during onCreate. Once the view exists, the UI model
 * observer sends pending errors to goToMainActivity and stores the empty-state text. The
 * empty-state view built in injectDependencies reads that text when it is created, or receives it
 * later.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardCurrentStatementTransactionListDataSource
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementTransactionListViewModel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionListViewModel
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment

internal class CreditCardCurrentStatementTransactionListFragment :
  TransactionsFragment
  <CreditCardCurrentStatementTransactionListDataSource,
      CreditCardCurrentStatementTransactionListViewModel>() {
  // Holds the latest empty-state text, so a view built after the model arrives still starts with
  // it; emptyStateView stays null until injectDependencies runs.
  private var emptyStateText: String? = null
  private var emptyStateView: CreditCardSummaryTransactionListEmptyState? = null
  private var showEmpty: Boolean = false
  private var isLoadMoreEnabled: Boolean = false

  private val uiModelObserver =
    Observer<CreditCardStatementTransactionListViewModel.CreditCardSummaryTransactionListUiModel> { model ->
      model.showErrors?.getContentIfNotConsumed()?.let { errors -> goToMainActivity(errors) }
      // A null text leaves both the stored text and the view as they were.
      model.showEmptyStateText?.let {
        emptyStateText = it
        emptyStateView?.setText(it)
      }
    }

  override val isRefreshOnResume: Boolean get() = isLoadMoreEnabled

  override val withAccountId: Boolean get() = showEmpty

  override fun injectDependencies(context: Context) {
    // The text is read when this view is built; a value that arrives later through the
    // observer is set on the kept view.
    setEmptyStateView(
      CreditCardSummaryTransactionListEmptyState(context).apply { setText(emptyStateText) }
        .also { emptyStateView = it }
    )
  }

  override val viewModel: CreditCardCurrentStatementTransactionListViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Receives null when there are no arguments or newInstance was given a null id, and passes it
    // on unchanged.
    viewModel.init(arguments?.getString("CARD_ID_BUNDLE"))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to the view lifecycle, so the observer stops with the view and is added again for each
    // new view.
    viewModel.getUiModel().observe(viewLifecycleOwner, uiModelObserver)
  }

  companion object {
    fun newInstance(cardId: String?) =
      CreditCardCurrentStatementTransactionListFragment().apply {
        // This key must match the one read in onCreate.
        arguments = bundleOf("CARD_ID_BUNDLE" to cardId)
      }
  }
}
