/*
 * Shows the remunerated account's transaction history as a paged list under a back toolbar. The
 * screen turns the view model's pagingFlow into LazyPagingItems, asks the view model to load
 * transactions, and passes the items down to a LazyColumn. Each loaded TransactionModel becomes a
 * TransactionRow keyed by its id. The list ends with one trailing element chosen from the paging
 * load state: an empty message, a loading skeleton, or a report of server errors to the caller.
 */
package com.zalrilio.android.remunerated_account.history.ui.compose

import com.zalrilio.android.core.models.ServerError
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.remunerated_account.data.service.paggin.PagingPageException
import com.zalrilio.android.remunerated_account.history.ui.viewmodel.RemuneratedAccountHistoryViewModel
import com.zalrilio.android.transactions.compose.TransactionRow
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

@Composable
fun RemuneratedAccountHistoryScreen(
    viewModel: RemuneratedAccountHistoryViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onTransactionSelected: (TransactionModel) -> Unit = {},
    onServerErrors: (List<ServerError>) -> Unit = {}
) {
    // The same LazyPagingItems instance feeds both the rows and the load-state checks further
    // down.
    val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()
    // Keyed on Unit, this effect runs loadTransactions when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadTransactions()
    }
    BackToolbar(
        title = stringResource(id = R.string.remunerated_account_history_title),
        onClick = onBackClick
    ) {
        RemuneratedAccountHistoryContent(
            pagingItems = pagingItems,
            onTransactionSelected = onTransactionSelected,
            onServerErrors = onServerErrors
        )
    }
}

@Composable
private fun RemuneratedAccountHistoryContent(
    pagingItems: LazyPagingItems<TransactionModel>,
    onTransactionSelected: (TransactionModel) -> Unit = {},
    onServerErrors: (List<ServerError>) -> Unit = {}
) = RemuneratedAccountTransactions(
    pagingItems = pagingItems,
    onTransactionSelected = onTransactionSelected,
    onServerErrors = onServerErrors
)

@Composable
private fun RemuneratedAccountTransactions(
    pagingItems: LazyPagingItems<TransactionModel>,
    onTransactionSelected: (TransactionModel) -> Unit = {},
    onServerErrors: (List<ServerError>) -> Unit = {}
) = LazyColumn(
    modifier = Modifier.fillMaxSize().background(colorResource(id = CoreR.color.screen_background)),
    verticalArrangement = Arrangement.Top
) {
    // The key is each item's getId, so rows keep their identity as pages arrive; the ids must be
    // distinct, because LazyColumn rejects duplicate keys.
    items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey { it.getId() }
    ) { index ->
        val transaction = pagingItems[index]
        // A null entry is a placeholder for an item that has not loaded yet, and it draws nothing;
        // updateTransaction ignores both of its arguments and returns the current amount.
        transaction?.let { transactionItem ->
            TransactionRow(
                transactionModel = transactionItem,
                isHidden = transactionItem.getAmount().isHidden,
                updateTransaction = { _, _ ->
                    transactionItem.getAmount()
                },
                onClick = onTransactionSelected
            )
        }
    }
    // Trailing item depends on the paging load state; load errors are reported to the caller.
    if (pagingItems.loadState.source.refresh is LoadState.NotLoading &&
        pagingItems.loadState.append.endOfPaginationReached &&
        pagingItems.itemCount < 1
    ) {
        // This runs only when the source refresh has finished, append has reached the end and no
        // item exists; an account with zero transactions gives itemCount 0 and shows this message.
        item { RemuneratedAccountTransactionEmpty() }
    } else if (pagingItems.loadState.refresh is LoadState.Loading) {
        // A refresh in progress adds a full skeleton list.
        item { skeletonListItem() }
    } else if (pagingItems.loadState.append is LoadState.Loading) {
        // Loading a further page adds one skeleton after the rows already shown, for example after
        // three loaded transactions.
        item { skeletonItem() }
    } else if (pagingItems.loadState.append is LoadState.Error) {
        // Append errors are checked before refresh errors, so when both have failed only the
        // append error's list reaches onServerErrors.
        val error = pagingItems.loadState.append as LoadState.Error
        // The throwable is cast to PagingPageException to read its serverError list.
        onServerErrors((error.error as PagingPageException).serverError)
    } else if (pagingItems.loadState.refresh is LoadState.Error) {
        val error = pagingItems.loadState.refresh as LoadState.Error
        onServerErrors((error.error as PagingPageException).serverError)
    }
}

/**
 * Centered empty state with a title at 16 and a description at 14 scaled text size, both taken
 * from this module's strings.
 */
@Composable
fun RemuneratedAccountTransactionEmpty() = Column(
    modifier = Modifier.fillMaxSize().padding(20.sdp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
) {
    Text(
        text = stringResource(id = R.string.remunerated_account_history_empty_title),
        color = colorResource(id = CoreR.color.text_title),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(id = R.string.remunerated_account_history_empty_description),
        color = colorResource(id = CoreR.color.text_body),
        fontSize = 14.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
