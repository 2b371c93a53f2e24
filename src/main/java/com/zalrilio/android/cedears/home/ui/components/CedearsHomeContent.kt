/*
 * Renders a home screen inside a toolbar and crossfades between a loading skeleton, the loaded
 * content, and a skeleton that also reports errors. CedearsHomeContent owns the pull-to-refresh
 * state and the isRefreshing flag. LoadScreen receives both and can only set the flag to true
 * through onRefresh. The parent then runs onRetry in an effect and clears the flag. The parent
 * also turns the pull progress into an indicator scale and passes it down, so both composables
 * work on the same PullToRefreshState instance.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsMarketHoursPillModel
import com.zalrilio.android.cedears.home.model.CedearsHomeModel
import com.zalrilio.android.cedears.home.model.CedearsHomeState
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor

@Composable
public fun CedearsHomeContent(
    cedearsHomeState: CedearsHomeState,
    marketHoursPill: CedearsMarketHoursPillModel,
    onBackClick: () -> Unit = {},
    onInvestClick: () -> Unit = {},
    onHoldingHeaderClick: () -> Unit = {},
    onSeeAllClick: () -> Unit = {},
    onTickerClick: (String) -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {},
    onPendingOrdersClick: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // Built from two color resources and used as the background of both the skeleton and the
    // loaded content, so every state keeps the same backdrop.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            colorResource(id = CoreR.color.gradient_start),
            colorResource(id = CoreR.color.gradient_end)
        )
    )
    val title = stringResource(R.string.cedears_home_title)
    val pullRefreshState = rememberPullToRefreshState()
    // Only this composable writes false to the flag; LoadScreen writes true through the onRefresh
    // lambda passed below.
    var isRefreshing by remember { mutableStateOf(false) }

    // Runs while the indicator is refreshing. The constant key means it starts once each time
    // isRefreshing turns true. The refresh ends as soon as onRetry returns, so the indicator
    // does not wait for new state to arrive.
    if (isRefreshing) {
        LaunchedEffect(true) {
            onRetry()
            isRefreshing = false
        }
    }

    // Scales the refresh indicator with the pull progress.
    val refreshScale =
        if (isRefreshing) {
            // While refreshing, the indicator stays at full size no matter how far
            // distanceFraction has settled back.
            1f
        } else {
            // distanceFraction can go above 1 when pulled past the threshold, so the result is clamped. At
            // 0 the scale is 0, which hides the indicator at rest.
            FastOutSlowInEasing.transform(pullRefreshState.distanceFraction).coerceIn(0f, 1f)
        }

    // The toolbar text and the status bar below both use gradient_start, which matches the top
    // edge of the gradient.
    BaseToolbar(
        title = title,
        textColorRes = CoreR.color.gradient_start,
        navigationIconRes = CoreR.drawable.ic_arrow_back,
        onNavigationClick = onBackClick,
        contentDescription = title.expandAbbreviations()
    ) {
        StatusBarColor(color = colorResource(id = CoreR.color.gradient_start))

        // The lambda's state parameter is used instead of cedearsHomeState, so the outgoing frame
        // keeps drawing its own state until the fade ends. A new state object, such as a fresh
        // Success after a retry, is a new target and starts a fade.
        Crossfade(
            targetState = cedearsHomeState,
            label = ""
        ) { state ->
            when (state) {
                // Loading shows only the skeleton; the caller still passes the pull state but
                // nothing here reads it.
                CedearsHomeState.Loading -> CedearsHomeSkeleton(modifier = Modifier.background(gradient))
                is CedearsHomeState.Success -> {
                    // onRefresh only sets the flag to true; the LaunchedEffect above then calls
                    // onRetry and clears it.
                    LoadScreen(
                        modifier = Modifier.background(gradient),
                        model = state.cedearsHomeModel,
                        onInvestClick = onInvestClick,
                        onHoldingHeaderClick = onHoldingHeaderClick,
                        onSeeAllClick = onSeeAllClick,
                        onTickerClick = onTickerClick,
                        marketHoursPill = marketHoursPill,
                        onPendingOrdersClick = onPendingOrdersClick,
                        pullRefreshState = pullRefreshState,
                        isRefreshing = isRefreshing,
                        onRefresh = { isRefreshing = true },
                        refreshScale = refreshScale,
                    )
                }

                is CedearsHomeState.Error -> {
                    // Errors keep the skeleton on screen rather than a blank area, so the caller
                    // decides how to present them through onErrors.
                    CedearsHomeSkeleton(modifier = Modifier.background(gradient))
                    // Keyed on the Error state, so onErrors runs when this branch first enters
                    // composition and again only when the key changes. Other recompositions do not
                    // report the same errors twice.
                    LaunchedEffect(state) {
                        onErrors(state.errors)
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * Lays out the header, then holdings or an empty state, then an optional carousel in one
 * scrollable column, with the refresh indicator drawn on top of it.
 */
@Composable
private fun LoadScreen(
    modifier: Modifier,
    model: CedearsHomeModel,
    onInvestClick: () -> Unit = {},
    onHoldingHeaderClick: () -> Unit = {},
    onSeeAllClick: () -> Unit = {},
    onTickerClick: (String) -> Unit = {},
    marketHoursPill: CedearsMarketHoursPillModel,
    onPendingOrdersClick: () -> Unit,
    pullRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    refreshScale: Float,
) {
    // The pull-to-refresh modifier must wrap the scrollable Column so that over-scrolling at the
    // top reaches the pull-to-refresh state.
    Box(modifier = Modifier.pullToRefresh(isRefreshing, pullRefreshState, onRefresh = onRefresh)) {
        // The caller's modifier, which carries the gradient, comes before verticalScroll, so the
        // background fills the visible area and does not scroll with the content.
        Column(
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header's history action opens pending orders and its rate action goes to
            // onHoldingHeaderClick.
            CedearsHomeHeaderComponent(
                homeHeader = model.cedearsHomeHeader,
                onInvestClick = onInvestClick,
                onHistoryClick = onPendingOrdersClick,
                onRateClick = onHoldingHeaderClick,
            )
            // With no holdings, the empty state replaces the holdings list, and its button reuses
            // onInvestClick.
            if (model.cedearsHomeHoldings.isEmpty()) {
                CedearsHomeEmptyStateComponent(modifier = Modifier.padding(12.sdp), onClick = onInvestClick)
            } else {
                // A tapped holding passes its ticker string to onTickerClick, and the market-hours
                // action goes to onSeeAllClick.
                CedearsHomeHoldingComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.sdp),
                    homeHoldings = model.cedearsHomeHoldings,
                    marketHourPillModel = marketHoursPill,
                    onHoldingClick = onTickerClick,
                    onMarketHoursClick = onSeeAllClick
                )
            }
            // The carousel is left out entirely when its list is empty; its items share
            // onTickerClick with the holdings.
            if (model.cedearsCarouselModel.cedearsCarouselModelList.isNotEmpty()) {
                CedearsHomeMostOperatedComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.sdp),
                    cedearsCarouselModel = model.cedearsCarouselModel,
                    onItemClick = onTickerClick
                )
            }
        }

        // Declared after the Column so it draws above the content. refreshScale is 0 at rest,
        // which keeps it invisible until the user pulls.
        PullToRefreshDefaults.Indicator(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .graphicsLayer(scaleX = refreshScale, scaleY = refreshScale),
            state = pullRefreshState,
            isRefreshing = isRefreshing,
        )
    }
}
