/*
 * Renders the detail view of a bulk payment: a back toolbar over a scrolling list that opens with
 * a summary header and then shows each payment, loaded page by page.
 * PaymentConfirmationDetailsScreen collects the view model's paging flow and starts the fetch
 * once. It then hands the summary model and the paged items to ContentLayout. ContentLayout reads
 * the paging load states to decide where progress spinners go, and delegates the summary card to
 * PaymentHeader and each payment card to DetailItem. Part of the header text comes from string
 * resource ids carried by the summary model.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsResumeModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentModel
import com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel.PaymentConfirmationViewModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.containers.BaseCard
import com.zalrilio.android.home_component.components.balance.Amount
import com.zalrilio.android.home_component.core.compose.utils.zalrilioBackground

/**
 * Composable function to display the payment confirmation screen with a toolbar.
 *
 * This function creates a payment confirmation screen with a toolbar.
 * The toolbar shows the back button and its content shows the payment details.
 *
 * @param model The payment details summary.
 */
@Composable
fun PaymentConfirmationDetailsScreen(
    model: PaymentDetailsResumeModel?,
    viewModel: PaymentConfirmationViewModel,
    onBackListener: (() -> Unit),
) {
    // collectAsLazyPagingItems remembers its result, so the same LazyPagingItems instance survives
    // recompositions and updates whenever the view model's pagingData emits.
    val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(zalrilioBackground()),
    ) {
        // A transparent toolbar background leaves only the back action visible.
        BackToolbar(
            backgroundColorRes = android.R.color.transparent,
            onClick = onBackListener,
            content = {
                if (model != null) {
                    // While model is null only the toolbar is drawn; the list appears once a
                    // summary is supplied.
                    ContentLayout(
                        model,
                        pagingItems,
                    )
                }
            },
        )
    }

    // Keyed on Unit, the effect runs once when the screen first enters composition and is not
    // restarted if model later changes, so the fetch uses whatever id model held at that moment.
    // It also runs when model is null, and the fallback id is passed instead.
    LaunchedEffect(Unit) {
        viewModel.getBulkPaymentPayments(paymentId = model?.id ?: "")
    }
}

/**
 * Composable function to display the payment confirmation details content.
 *
 * This function creates the payment confirmation details content layout.
 * The content layout shows the payment details such as title, createdAtAndAuthorName, amount, currency, descriptionTotalCount and subtitle.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ContentLayout(
    paymentData: PaymentDetailsResumeModel,
    pagingData: LazyPagingItems<PaymentModel>,
    isLoading: Boolean = pagingData.loadState.refresh is LoadState.Loading,
) {
    // All rows live in one lazy list, so the header scrolls away with the payments rather than
    // staying pinned. The item order is: header block, an optional refresh spinner, the paged
    // payments, then an optional trailing spinner.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 10.sdp,
                vertical = 0.dp,
            ),
    ) {
        // The header and the list title share one item, so they are composed and scrolled as a
        // unit.
        item {
            PaymentHeader(
                paymentData.title,
                paymentData.subTitle,
                paymentData.createdAtAndAuthorName,
                paymentData.amount,
                paymentData.currency,
                paymentData.descriptionTotalCount,
            )

            Spacer(
                Modifier.height(12.sdp),
            )

            // isLoading defaults to whether the refresh load is in progress, and the caller leaves
            // it at that default. The count title is therefore hidden during the first load or a
            // full reload, and it reappears once refresh settles, whether the load succeeded or
            // failed.
            if (!isLoading) {
                // pluralStringResource uses totalCount both to pick the plural form and as the
                // format argument; for example, a count of 1 selects the singular form, and a
                // count of 3 selects the plural form with 3 inserted into the text.
                Text(
                    pluralStringResource(paymentData.titleList, paymentData.totalCount, paymentData.totalCount),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 5.sdp,
                            vertical = 0.dp,
                        ),
                    color = colorResource(R.color.text_primary),
                    fontSize = 15.textSdp,
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                )

                Spacer(
                    Modifier.height(10.sdp),
                )
            }
        }

        // While a refresh is loading, a spinner sits directly under the header in place of the
        // count title.
        if (isLoading) {
            item {
                // fillMaxWidth followed by wrapContentWidth centres the indicator: the slot takes
                // the full width and the indicator is placed in its middle at its own size.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(android.R.color.transparent),
                        )
                        .wrapContentWidth(
                            align = Alignment.CenterHorizontally,
                        )
                        .wrapContentHeight(
                            align = Alignment.CenterVertically,
                        ),
                    color = colorResource(R.color.Normalbutton),
                )
            }
        }

        // itemCount includes placeholder slots. Indexing pagingData also tells the paging library
        // which position is being shown, and that is what triggers loading of further pages near
        // the end.
        items(pagingData.itemCount) { index ->
            pagingData[index]?.let {
                // A null entry is a placeholder for a page not yet loaded, so nothing is drawn for
                // it, not even the spacer. Tax id and cbu are joined with a newline so they show
                // as two lines of the card's secondary text.
                DetailItem(
                    amount = it.amount,
                    currency = it.currency,
                    title = it.name,
                    name = "${it.taxId}\n${it.cbu}",
                )

                Spacer(
                    Modifier.height(10.sdp),
                )
            }
        }

        // Refresh is checked before append, so at most one trailing spinner is added.
        if (pagingData.loadState.refresh is LoadState.Loading) {
            // With the default isLoading this condition is already true above, so this trailing
            // spinner appears only when a caller passes isLoading as false during a refresh;
            // otherwise the spinner under the header is the only one.
            if (!isLoading) item {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(android.R.color.transparent),
                        )
                        .wrapContentWidth(
                            align = Alignment.CenterHorizontally,
                        )
                        .wrapContentHeight(
                            align = Alignment.CenterVertically,
                        ),
                    color = colorResource(R.color.Normalbutton),
                )
            }
        } else if (pagingData.loadState.append is LoadState.Loading) {
            // While the next page is loading, a spinner is shown after the last loaded payment.
            item {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(android.R.color.transparent),
                        )
                        .wrapContentWidth(
                            align = Alignment.CenterHorizontally,
                        )
                        .wrapContentHeight(
                            align = Alignment.CenterVertically,
                        ),
                    color = colorResource(R.color.Normalbutton),
                )
            }
        }
    }
}

/**
 * Composable function to display the payment confirmation details.
 *
 * This function creates a card with the payment confirmation details.
 * The card shows the amount with its currency, the title and the name.
 *
 * @param amount The amount of the payment.
 * @param currency The currency of the payment.
 * @param title The title of the payment confirmation.
 * @param name The description of the payment confirmation.
 */
@Composable
private fun DetailItem(
    amount: Long = 0,
    currency: Currency = Currency.ARS,
    title: String,
    name: String,
) {
    BaseCard {
        Row(
            Modifier
                .padding(16.sdp),
        ) {
            // weight(1f) makes this column take all of the row's width left after padding, so long
            // titles wrap inside the card.
            Column(
                Modifier
                    .weight(1f),
            ) {
                // Amount renders the value with its currency; amount defaults to 0 and currency to
                // ARS when a caller omits them.
                Amount(
                    amount = amount,
                    currency = currency,
                    textSize = 25.textSdp,
                    textColor = colorResource(R.color.text_primary),
                )

                Spacer(
                    Modifier.height(5.sdp),
                )

                Text(
                    title,
                    color = colorResource(R.color.text_primary),
                    fontSize = 13.textSdp,
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                )

                // name carries the multi-line secondary text, such as the tax id and cbu pair
                // built by ContentLayout, in the secondary colour.
                Text(
                    name,
                    color = colorResource(R.color.text_secondary),
                    fontSize = 13.textSdp,
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Composable function to display the payment confirmation header.
 *
 * This function creates a header for the payment confirmation screen.
 * The header shows the payment details such as title, createdAtAndAuthorName, amount, currency, descriptionTotalCount and subtitle.
 *
 * @param title The title of the payment confirmation.
 * @param subTitle The subtitle of the payment confirmation.
 * @param createdAtAndAuthorName The createdAtAndAuthorName of the payment confirmation.
 * @param amount The amount of the payment.
 * @param currency The currency of the payment.
 * @param descriptionTotalCount The description of the payment confirmation.
 */
@Composable
private fun PaymentHeader(
    title: Int,
    subTitle: Int,
    createdAtAndAuthorName: String,
    amount: Long,
    currency: Currency,
    descriptionTotalCount: Int,
) {
    // title, subTitle and descriptionTotalCount are string resource ids resolved here, while
    // createdAtAndAuthorName is already text; a value that is not a valid string id makes
    // stringResource throw.
    Text(
        stringResource(title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 5.sdp,
                vertical = 0.dp,
            ),
        color = colorResource(R.color.text_primary),
        fontSize = 22.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
    )

    Spacer(
        Modifier.height(6.sdp),
    )

    // The creation-and-author line uses the secondary colour, and the subtitle below it uses the
    // tertiary colour at a smaller size, giving three descending levels under the bold title.
    Text(
        createdAtAndAuthorName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 5.sdp,
                vertical = 0.dp,
            ),
        color = colorResource(R.color.text_secondary),
        fontSize = 15.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
    )

    Spacer(
        Modifier.height(6.sdp),
    )
    Text(
        stringResource(subTitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 5.sdp,
                vertical = 0.dp,
            ),
        color = colorResource(R.color.text_tertiary),
        fontSize = 12.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
    )

    Spacer(
        Modifier.height(12.sdp),
    )

    // The card repeats DetailItem's layout of an amount above a line of text, but here the total
    // sits in a plain column without the surrounding row.
    BaseCard {
        Column(
            Modifier
                .padding(16.sdp),
        ) {
            Amount(
                amount = amount,
                currency = currency,
                textSize = 25.textSdp,
                textColor = colorResource(R.color.text_primary),
            )

            Spacer(
                Modifier.height(5.sdp),
            )

            // descriptionTotalCount is resolved with stringResource and no format arguments,
            // unlike the plural list title, which receives totalCount.
            Text(
                stringResource(descriptionTotalCount),
                color = colorResource(R.color.text_secondary),
                fontSize = 14.textSdp,
                fontFamily = defaultFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
        }
    }
}
