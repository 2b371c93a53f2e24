/*
 * Shows the cardless transactions screen in a Compose view, passing it the view model's current
 * state and callbacks for deleting a transaction, phoning support, going back and showing errors.
 * Pending orders from the fragment arguments are read once, lazily, and on authentication are
 * handed to the view model before it loads transactions.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.support.SupportOptionsProvider
import com.zalrilio.android.coreui.view.theme.BruMaterialTheme
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardlessTransactionsFragment :
    Hilt_CardlessTransactionsFragment() {
    companion object {
        private val TAG: String = CardlessTransactionsFragment::class.java.simpleName
    }
    @Inject
    lateinit var supportOptionsProvider: SupportOptionsProvider

    private val viewModel by viewModels<CardlessTransactionsViewModel>()

    /**
     * Reads the list under "PENDING_ORDERS_KEY" once; Android 13 (TIRAMISU) and later use the
     * class-typed lookup, older versions the untyped one. Null if there are no arguments or no
     * such entry.
     */
    private val pendingOrders by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                "PENDING_ORDERS_KEY",
                CardlessTransaction::class.java
            )
        } else {
            arguments?.getParcelableArrayList<CardlessTransaction>(
                "PENDING_ORDERS_KEY"
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a context no view is built and null is returned.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    BruMaterialTheme {
                        CardlessTransactionsScreen(
                            viewModel.state.collectAsState().value,
                            viewModel::deleteTransaction,
                            { supportOptionsProvider.openPhone() },
                            { findNavController().popBackStack() },
                            this@CardlessTransactionsFragment::showErrors,
                        )
                    }
                }
            }
        }
    }

    override fun onAuthenticated() {
        // Pushes the argument list into the view model before the fetch below; when it is null,
        // only the fetch runs.
        pendingOrders?.let { viewModel.setTransactions(it.toList()) }
        viewModel.getTransactions()
    }
}
