/*
 * Shows the transaction list for one cryptocurrency by extending the shared TransactionsFragment.
 * It supplies that fragment's view model, empty-state view and feature type. The currency name
 * goes from newInstance into the fragment arguments, then to the view model in onCreate. The view
 * model then copies it into each data source it creates.
 */
package com.zalrilio.crypto.ui.fragments.detail.transactions.ui

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment
import com.zalrilio.crypto.ui.fragments.detail.transactions.data.CryptoDetailTransactionsDataSource
import com.zalrilio.crypto.ui.viewmodels.CryptoDetailViewModel

class CryptoDetailTransactionsFragment :
    TransactionsFragment<CryptoDetailTransactionsDataSource, CryptoDetailTransactionsViewModel>() {

    private var loaded = false
    /**
     * This view model is scoped to the host activity, so any other fragment of that activity that
     * asks for it gets the same instance.
     */
    private val cryptoDetailViewModel by activityViewModels<CryptoDetailViewModel>()

    /**
     * Refresh on resume follows the loaded flag, which starts as false.
     */
    override val isRefreshOnResume: Boolean
        get() = loaded

    /**
     * Builds the empty-state view from the given context and calls notifyEmptyTransactions on the
     * activity-scoped view model. Both happen each time the base fragment invokes this hook.
     */
    override fun injectDependencies(context: Context) {
        setEmptyStateView(CryptoDetailTransactionsEmptyState(context))
        cryptoDetailViewModel.notifyEmptyTransactions()
    }

    /**
     * This view model is scoped to the fragment, so it keeps the currency name set on it across
     * configuration changes.
     */
    private val transactionsViewModel by viewModels<CryptoDetailTransactionsViewModel>()

    companion object {
        // The name is stored in a Bundle so it is still available if the system recreates the
        // fragment.
        fun newInstance(cryptoCurrencyName: String): CryptoDetailTransactionsFragment {
            val fragment = CryptoDetailTransactionsFragment()
            fragment.arguments = Bundle().apply { putString(CURRENCY_NAME, cryptoCurrencyName) }
            return fragment
        }

        private const val CURRENCY_NAME = "CURRENCY_NAME"
    }

    override val viewModel: CryptoDetailTransactionsViewModel
        get() = transactionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument the view model's currencyName is never set, and creating a data
        // source would throw.
        arguments?.getString(CURRENCY_NAME)?.let {
            viewModel.setCurrencyName(
                it
            )
        }
    }

    override val featureType: TransactionFeatureType = TransactionFeatureType.CRYPTO_DETAIL
}
