/*
 * Renders the Home Screen transactions card. HomeTransactionBox reads the hidden-balance flag from
 * the shared ComponentViewModel and builds callbacks for navigation and amount formatting. It
 * hands these to a layout that takes only values and lambdas. The layout shows a header, then up
 * to maxItems rows or an empty state, then a "See All" button when more transactions exist than
 * are shown. Each row gets its amount from a provider that asks
 * TransactionsComponentViewModel.decorateAmount first and uses the model's own getAmount when that
 * returns null.
 */
package com.zalrilio.android.transactions.home_component.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.home_component.R as HomeR
import com.zalrilio.android.home_component.core.compose.button.SeeAllButton
import com.zalrilio.android.home_component.core.compose.headers.BoxHeaderView
import com.zalrilio.android.home_component.core.compose.texts.annotateStringWithStyles
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.compose.TransactionRow
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.home_component.model.HomeTransactionModel
import com.zalrilio.android.transactions.home_component.viewmodel.TransactionsComponentViewModel

/**
 * A composable used as a component for displaying transaction items on the Home Screen.
 * It renders a list of recent transactions up to [maxItems].
 *
 * This composable features:
 * - A title header
 * - Rendering of transaction list items using [TransactionRow], separated by dividers
 * - An empty state when there are no transactions
 * - A "See All" button if the list exceeds [maxItems]
 *
 * @param modifier [Modifier] Optional [Modifier] for styling or layout positioning.
 * @param maxItems Maximum number of transactions to show before displaying a "See All" button.
 * @param homeTransactionModel A [HomeTransactionModel] instance containing component configuration.
 * @param componentViewModel A shared [ComponentViewModel] instance.
 */
@Composable
fun HomeTransactionBox(
    modifier: Modifier = Modifier,
    maxItems: Int = 2,
    homeTransactionModel: HomeTransactionModel,
    componentViewModel: ComponentViewModel,
    transactionsComponentViewModel: TransactionsComponentViewModel = viewModel(),
) {
    // The context is read here because LocalContext is only available during composition, while
    // the navigation lambdas below run later on click.
    val context = LocalContext.current
    // collectAsState subscribes to hiddenBalance, so toggling it recomposes this box and passes
    // the new flag down to every row.
    val hideAmount = componentViewModel.hiddenBalance.collectAsState().value
    // From here on the layout gets only plain values and lambdas and never touches either view
    // model directly.
    HomeTransactionBoxLayout(
        modifier = modifier,
        maxItems = maxItems,
        homeTransactionModel = homeTransactionModel,
        hideAmount = hideAmount,
        onItemClick = { componentViewModel.navigate(context, homeTransactionModel.showDetailTransaction, it) },
        onSeeAll = { componentViewModel.navigate(context, homeTransactionModel.seeAllTransaction) },
        amountProvider = { model, hide -> transactionsComponentViewModel.decorateAmount(model, hide) ?: model.getAmount() },
    )
}

@Composable
private fun HomeTransactionBoxLayout(
    modifier: Modifier = Modifier,
    maxItems: Int = 2,
    homeTransactionModel: HomeTransactionModel,
    hideAmount: Boolean,
    onItemClick: (TransactionModel) -> Unit = {},
    onSeeAll: () -> Unit = {},
    amountProvider: (TransactionModel, Boolean) -> TransactionAmountModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header has zero bottom padding, so the first row or the empty state sits directly
        // under the title.
        BoxHeaderView(text = stringResource(HomeR.string.home_transactions_title), bottomPadding = 0.sdp)
        TransactionItems(
            model = homeTransactionModel,
            maxItems = maxItems,
            onItemClick = onItemClick,
            amountProvider = amountProvider,
            hideAmount = hideAmount,
        )
        // The button appears only when some transactions are hidden. With maxItems = 2, three
        // transactions show two rows plus the button, while exactly two show both rows and no
        // button. An empty list never shows it for a non-negative maxItems.
        if (homeTransactionModel.transactions.size > maxItems) {
            SeeAllButton(text = stringResource(R.string.see_all_transactions), onClickListener = onSeeAll)
        }
    }
}

@Composable
private fun TransactionItems(
    model: HomeTransactionModel,
    maxItems: Int,
    onItemClick: (TransactionModel) -> Unit,
    amountProvider: (TransactionModel, Boolean) -> TransactionAmountModel,
    hideAmount: Boolean,
) {
    // An empty list shows the empty state instead of rows, so no divider or row is drawn.
    if (model.transactions.isEmpty()) {
        TransactionsEmpty(model.accountAlias)
    } else {
        // take returns the whole list when it is shorter than maxItems. A negative maxItems makes
        // take throw IllegalArgumentException.
        model.transactions.take(maxItems).forEachIndexed { index, transaction ->
            if (index > 0) {
                // The divider is drawn only before the second and later rows, so it separates rows
                // without a leading or trailing line.
                Divider(thickness = 0.5.dp)
            }
            // Each row receives the amount provider together with the current hidden flag and
            // works out its own displayed amount from them.
            TransactionRow(
                transactionModel = transaction,
                isHidden = hideAmount,
                updateTransaction = amountProvider,
                onClick = onItemClick,
            )
        }
    }
}

@Composable
private fun TransactionsEmpty(accountAlias: String) {
    Column(
        modifier = Modifier.padding(8.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // contentDescription is null, so accessibility services treat the illustration as
        // decorative.
        Image(painter = painterResource(R.drawable.ic_transactions_empty), contentDescription = null)
        Text(
            text = stringResource(R.string.transactions_empty_title),
            color = colorResource(CoreR.color.text_default),
            fontSize = 16.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.sdp))
        // This style, normal weight at 13, applies only to the alias inside the message. The rest
        // of the message uses the Text's 12 size.
        val style = SpanStyle(fontWeight = FontWeight.Normal, fontSize = 13.textSdp)
        // The alias is first substituted into the message string, and the pair list then ties that
        // same alias text to the span style.
        val text = annotateStringWithStyles(
            stringResource(R.string.transactions_empty_message, accountAlias),
            listOf(accountAlias to style),
        )
        Text(
            text = text,
            color = colorResource(CoreR.color.text_default),
            fontSize = 12.textSdp, fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 15.textSdp,
        )
        // The trailing spacer adds space below the message before the column's own padding.
        Spacer(modifier = Modifier.height(5.sdp))
    }
}
