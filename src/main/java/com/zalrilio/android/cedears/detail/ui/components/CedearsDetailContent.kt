/*
 * Renders the detail screen for one stock: a toolbar with a back arrow and a history action, above
 * a body that fades between a skeleton and the loaded content. The state passed in drives both the
 * body and the toolbar action, so each renders its own crossfade from the same value. A Success
 * state hands its detail model to LoadScreen, which stacks the header, the optional performance
 * block, the buy and sell buttons, the optional holding and the optional statistics in one
 * scrolling column over a vertical gradient. User actions leave only through the callbacks, and
 * nothing here holds state beyond the scroll position.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.detail.model.CedearsDetailModel
import com.zalrilio.android.cedears.detail.model.CedearsDetailState
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor

/**
 * Each callback defaults to an empty lambda, so a caller passes only those it handles. Loading and
 * Error both show the skeleton, and any other state shows an empty body.
 */
@Composable
fun CedearsDetailContent(
    uiState: CedearsDetailState,
    onBackClick: () -> Unit = {},
    onHistoricalClick: (String) -> Unit = {},
    onSimulationSelected: (CedearsSimulationModel) -> Unit = {},
    onRowClick: (DetailRowModel) -> Unit = {},
    onError: (List<ServerError>) -> Unit = {},
) {
    // The gradient starts at the toolbar colour, so the body continues the toolbar without a
    // visible seam. The same brush is shared by the skeleton and the loaded screen.
    val backgroundBrush =
        Brush.verticalGradient(
            listOf(
                colorResource(id = CoreR.color.toolbar_background),
                colorResource(id = CoreR.color.background_gradient_end),
            ),
        )
    // The actions slot gets the same uiState as the body, so the history button appears or
    // disappears together with the content.
    BaseToolbar(
        backgroundColorRes = CoreR.color.toolbar_background,
        navigationIconRes = CoreR.drawable.ic_back_arrow,
        onNavigationClick = onBackClick,
        actions = { HistoricalIcon(uiState, onHistoricalClick) },
    ) { innerPadding ->

        StatusBarColor(colorResource(id = CoreR.color.toolbar_background))
        // The fade runs whenever uiState changes to an unequal value, for example from Loading to
        // Success. During the fade, the old and the new branch are both composed.
        Crossfade(targetState = uiState, label = "") { state ->
            when (state) {
                // Loading is matched by equality as a single value, not by a type check like the
                // other two branches.
                CedearsDetailState.Loading -> {
                    CedearsDetailSkeleton(backgroundBrush)
                }

                is CedearsDetailState.Success -> {
                    LoadScreen(
                        model = state.detailModel,
                        brush = backgroundBrush,
                        onSimulationSelected,
                        onRowClick,
                    )
                }

                is CedearsDetailState.Error -> {
                    CedearsDetailSkeleton(backgroundBrush)
                    // The skeleton stays on screen while onError handles the errors; this call
                    // runs once per error state, not on every recomposition.
                    LaunchedEffect(state) {
                        onError(state.errors)
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Shows the history button only for a Success whose model has a stockHolding. For Loading, Error
 * or a stock that is not held, the slot stays empty. A tap passes the header ticker to
 * onHistoricalClick.
 */
@Composable
private fun HistoricalIcon(
    state: CedearsDetailState,
    onHistoricalClick: (String) -> Unit,
) {
    // The lambda parameter shadows the outer state, so each side of the fade checks its own value,
    // and the button fades in or out rather than popping.
    Crossfade(targetState = state, label = "") { state ->
        when {
            state is CedearsDetailState.Success &&
                state.detailModel.stockHolding != null -> HistoryIconButton(
                onClick = { onHistoricalClick(state.detailModel.stock.header.ticker) },
            )

            else -> Unit
        }
    }
}

/**
 * Replaces the button's semantics with a single description from a string resource. For that
 * reason the icon itself gets a null description, so a screen reader announces the button once.
 */
@Composable
private fun HistoryIconButton(onClick: () -> Unit) {
    val description = stringResource(id = R.string.historical_button_description)
    IconButton(
        onClick = onClick,
        modifier =
        Modifier
            .clearAndSetSemantics {
                contentDescription = description
            },
    ) {
        Icon(
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.ic_history),
            ),
            contentDescription = null,
        )
    }
}

/**
 * Sections are laid out top to bottom in a fixed order. Only the header and the buy and sell row
 * are unconditional. Statistics depend on model.stock.statistics, and the remaining sections
 * depend on model.stockHolding.
 */
@Composable
private fun LoadScreen(
    model: CedearsDetailModel,
    brush: Brush,
    onSimulationSelected: (CedearsSimulationModel) -> Unit,
    onRowClick: (DetailRowModel) -> Unit,
) {
    Column(
        modifier =
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(brush),
    ) {
        CedearsStockHeaderComponent(
            stockHeader = model.stock.header,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = 4.sdp),
        )
        // The performance block and its wording appear only when there is a holding.
        model.stockHolding?.performanceModel?.let {
            // The performance block needs both a holding and a performanceModel. A holding without
            // performance skips this block and its wording together.
            CedearsStockHoldingPerformanceComponent(
                modifier =
                Modifier
                    .padding(horizontal = 16.sdp)
                    .padding(
                        top = 16.sdp,
                        bottom = 4.sdp,
                    ),
                performance = it,
            )

            PerformanceWording(
                modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 10.sdp),
            )
        }

        // The arguments are positional after the modifier. Without a holding, the count becomes
        // 0L, the displayed count becomes an empty string and hasHolding becomes false. Because
        // the Sell button is then hidden, those placeholder values never reach a Sell model.
        StockBuyAndSellButtons(
            modifier =
            Modifier.padding(
                vertical = 5.sdp,
                horizontal = 16.sdp,
            ),
            model.stock.header.ticker,
            model.stock.header.price,
            model.stock.header.icon,
            onSimulationSelected,
            model.stockHolding?.operableStocksCount ?: 0L,
            model.stockHolding?.displayedOperableStocksCount.orEmpty(),
            model.stockHolding != null,
        )

        // The holding component appears whenever a holding exists, even if it has no performance
        // model.
        model.stockHolding?.let {
            CedearsStockHoldingComponent(
                stockHolding = it,
                modifier =
                Modifier
                    .padding(horizontal = 16.sdp)
                    .padding(top = 16.sdp),
            )
        }

        // Taps on the statistics rows are forwarded unchanged to onRowClick.
        model.stock.statistics?.let {
            CedearsStockStatisticsComponent(
                modifier = Modifier.padding(16.sdp),
                stockStatistics = it,
                onRowClick = onRowClick,
            )
        }
    }
}

/**
 * Buy is always shown. Sell is shown only when hasHolding is true. Both buttons use weight 2f, so
 * when both are present they split the row's width equally after the 10.sdp spacer. When Buy is
 * alone, it takes the whole row.
 */
@Composable
private fun StockBuyAndSellButtons(
    modifier: Modifier,
    ticker: String,
    price: CedearsMoney,
    icon: CedearsIconModel,
    onSimulationSelected: (CedearsSimulationModel) -> Unit,
    operableStocksCount: Long,
    displayedOperableStocksCount: String,
    hasHolding: Boolean,
) {
    Row(
        modifier = modifier,
    ) {

        // The Buy model carries only ticker, icon and price. The number of shares is left to
        // whatever screen handles onSimulationSelected.
        LoadingButton(
            stringResource(id = R.string.buy),
            modifier = Modifier.weight(2f),
            onClick = {
                onSimulationSelected(
                    CedearsSimulationModel.Buy(
                        ticker = ticker,
                        icon = icon,
                        price = price,
                    ),
                )
            },
        )
        if (hasHolding) {
            Spacer(Modifier.size(10.sdp))
            // Sell also carries the number of operable shares and its display text, so the handler
            // receives the limit along with how it should be shown.
            LoadingButton(
                stringResource(id = R.string.sell),
                modifier = Modifier.weight(2f),
                loading = false,
                onClick = {
                    onSimulationSelected(
                        CedearsSimulationModel.Sell(
                            ticker = ticker,
                            icon = icon,
                            price = price,
                            stockCountAvailable = operableStocksCount,
                            displayedOperableStocksCount = displayedOperableStocksCount,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * The icon is decorative, with a null description, so the text alone carries the meaning for
 * accessibility. Both the icon and the text use the secondary text colour.
 */
@Composable
private fun PerformanceWording(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_performance),
            contentDescription = null,
            tint = colorResource(id = CoreR.color.text_secondary),
        )

        // The spacer has no content, so padding of 4.sdp on every side makes it 8.sdp wide between
        // the icon and the text.
        Spacer(Modifier.padding(4.sdp))
        Text(
            text = stringResource(id = R.string.performance_wording),
            color = colorResource(id = CoreR.color.text_secondary),
            fontSize = 10.ssp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
        )
    }
}
