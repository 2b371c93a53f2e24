/*
 * Renders a paged list of most-traded instruments inside a lazy list: one card row per loaded
 * item, each followed by a one-unit divider, then one footer item chosen from the paging load
 * state. Each row places an icon, ticker, type, price and rate with ConstraintLayout and exposes
 * one combined accessibility description. Tapping a row passes its ticker to the caller's
 * callback. Refresh and append failures are read as CedearsException, and their server errors go
 * to the caller through a LaunchedEffect keyed on the error object. The small text composables at
 * the end only fix size, weight, font family and color for each row label.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.CedearsPageError
import com.zalrilio.android.cedears.common.util.CedearsException
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.core.util.extensions.translateVariationLabels
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Draws one tappable, flat, full-width card row 45.sdp high for a model. The price sits top-right
 * and the rate is linked below it, while the ticker and type stack to the right of the icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MostOperatedItemModel(
    model: CedearsSearchMostOperatedModel,
    onClick: (String) -> Unit = {},
) {
    // These labels are read here, during composition, because stringResource is composable and
    // cannot be called inside the non-composable semantics block below.
    val tickerDescription = stringResource(R.string.most_operated_ticker_description)
    val priceDescription = stringResource(R.string.most_operated_price_description)
    val variationDescription = stringResource(R.string.most_operated_variation_description)
    Card(
        onClick = { model.ticker.let(onClick) },
        modifier = Modifier
            // The whole row is read as a single accessibility description
            .clearAndSetSemantics {
                // Parts are appended with no separators, so any spacing or punctuation has to come
                // from the three string resources. The read order is type, ticker label, ticker,
                // price label, translated price, variation label, translated rate.
                contentDescription = buildAnnotatedString {
                    append(model.type)
                    append(tickerDescription)
                    append(model.ticker)
                    append(priceDescription)
                    append(model.price.translateMovementLabels())
                    append(variationDescription)
                    append(model.rate.value.translateVariationLabels())
                }.toString()
            }.fillMaxWidth()
            .height(45.sdp),
        shape = RectangleShape,
        backgroundColor = colorResource(id = color.card_background),
        elevation = 0.sdp,
    ) {
        ConstraintLayout {
            // Five references, one per child. The title, subtitle, rate and price all position
            // themselves relative to the icon, each other, or the parent.
            val (icon, title, subTitle, rate, price) = createRefs()

            CedearsCompanyIcon(
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 10.sdp, vertical = 5.sdp)
                    .size(35.sdp),
                iconData = model.icon,
            )

            ItemTitle(
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(icon.end)
                        // The title's bottom is linked to the subtitle's top, and the subtitle's
                        // top to the title's bottom, so the two lines stay vertically adjacent.
                        top.linkTo(parent.top, 12.dp)
                        bottom.linkTo(subTitle.top)
                    },
                title = model.ticker,
            )

            ItemSubTitle(
                modifier = Modifier
                    .fillMaxWidth(0.62f)
                    .constrainAs(subTitle) {
                        start.linkTo(icon.end)
                        top.linkTo(title.bottom)
                    },
                subTitle = model.type,
            )

            ItemRate(
                modifier = Modifier
                    .constrainAs(rate) {
                        // The rate depends on the price's bottom edge. Both share the same 18dp
                        // end margin, so they right-align in one column.
                        top.linkTo(price.bottom)
                        end.linkTo(parent.end, 18.dp)
                    },
                rate = model.rate.value,
                color = colorResource(id = model.rate.colors.rateTextColor),
            )

            ItemPrice(
                modifier = Modifier
                    .constrainAs(price) {
                        top.linkTo(parent.top, 12.dp)
                        end.linkTo(parent.end, 18.dp)
                    },
                amount = model.price,
            )
        }
    }
}

/**
 * Adds the item rows first and then at most one status item, so the status always appears after
 * whatever rows are already loaded.
 */
fun LazyListScope.cedearsMostOperated(
    mostOperatedList: LazyPagingItems<CedearsSearchMostOperatedModel>,
    onMostOperatedClick: (String) -> Unit,
    handleError: (List<ServerError>) -> Unit,
) {

    items(
        count = mostOperatedList.itemCount,
        key = mostOperatedList.itemKey { it.id },

        ) { index ->
        mostOperatedList[index]?.let {
            MostOperatedItemModel(model = it, onClick = onMostOperatedClick)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.sdp)
                    .background(colorResource(id = color.divider)))
        }
    }

    with(mostOperatedList.loadState) {
        // The first matching branch wins. The empty check comes before the loading checks, and if
        // no branch matches, for example when loading finished with items, no footer is added.
        when {
            // The empty state needs the source refresh finished, the end of pagination reached,
            // and zero items. A result that has not reached its end shows no empty message.
            source.refresh is LoadState.NotLoading
                    && append.endOfPaginationReached
                    && mostOperatedList.itemCount<1 -> item { CedearsEmptySearchResult() }
            // During a refresh, the skeleton is added below any rows still shown from earlier
            // data.
            refresh is LoadState.Loading -> item { CedearsSearchMostOperatedSkeleton() }
            refresh is LoadState.Error -> {
                val e = mostOperatedList.loadState.refresh as LoadState.Error
                // The server error list for handleError is taken from the CedearsException carried
                // by the load error.
                val throwable = e.error as CedearsException
                item {
                    // A failed refresh shows one row skeleton instead of an error card, so this
                    // branch offers no retry button.
                    MostOperatedItemSkeleton()
                    // Reported once per error, not on every rebuild of the list content.
                    LaunchedEffect(throwable) { handleError(throwable.serverError) }
                }
            }
            // While the next page loads, a skeleton follows the rows already shown.
            append is LoadState.Loading -> item { CedearsSearchMostOperatedSkeleton() }
            append is LoadState.Error -> {
                val e = mostOperatedList.loadState.append as LoadState.Error
                val throwable = e.error as CedearsException
                item {
                    // A failed next page shows an error card whose retry calls
                    // LazyPagingItems.retry, which repeats the failed load.
                    CedearsPageError(modifier = Modifier.padding(8.sdp), errorMessage = stringResource(id = R.string.most_operated_error_message), onRetry = mostOperatedList::retry)
                    LaunchedEffect(throwable) { handleError(throwable.serverError) }
                }
            }
        }
    }
}

@Composable
fun ItemTitle(modifier: Modifier, title: String) {
    Text(
        modifier = modifier,
        text = title,
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = colorResource(id = color.title_text),
    )
}

@Composable
fun ItemSubTitle(modifier: Modifier, subTitle: String) {
    // Capped at 165.sdp even when the caller allows more width, and never wraps past one line.
    Text(
        modifier = modifier.widthIn(max = 165.sdp),
        text = subTitle,
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = colorResource(id = color.subtitle_text),
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 1
    )
}

@Composable
fun ItemRate(modifier: Modifier, rate: String, color: Color) {
    // Horizontal padding is applied after the caller's constraints, inside the space the caller
    // places.
    Text(
        modifier = modifier.padding(horizontal = 5.sdp),
        text = rate,
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = color,
    )
}

@Composable
fun ItemPrice(modifier: Modifier, amount: String) {
    // Uses the same padding as ItemRate, so the price and the rate line up under the shared end
    // margin.
    Text(
        modifier = modifier.padding(horizontal = 5.sdp),
        text = amount,
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = colorResource(id = color.price_text),
        textAlign = TextAlign.Center,
    )
}
