/*
 * Builds the promotions screen with two tabs when the result has a premium promotion, and a single
 * regular list when it does not. In the tabbed case, a ConstraintLayout stacks a toolbar, a tab
 * row, a daily filter selector and a horizontal pager from top to bottom. One PagerState is shared
 * by the tab row and the pager. Tapping a tab scrolls the pager, and swiping the pager changes the
 * selected tab and moves the indicator. The indicator animates its width and left offset toward
 * the selected tab's position.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalrilio.android.coreui.view.compose.ToolbarComponent
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.ItemDailyFilterModel
import com.zalrilio.android.promotions.domain.model.PromotionTabModel
import com.zalrilio.android.promotions.domain.model.PromotionModel
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import com.zalrilio.android.promotions.presentation.promotions_list.PromotionsListState
import kotlinx.coroutines.launch

@Composable
private fun ListContent(
    modifier: Modifier,
    state: PromotionsListState.Success,
    pagerState: PagerState,
    promotionTab: PromotionTabModel,
    onItemClick: (PromotionModel) -> Unit
) {
    // While items are loading, the pager is replaced by a loading view. The PagerState is
    // remembered in TabLayout, so the current page is kept when the pager comes back.
    if (state.isLoadingItems) {
        LoadingItems(modifier)
    } else {
        HorizontalPager(state = pagerState, modifier = modifier, verticalAlignment = Alignment.Top) { position ->
            when (position) {
                0 -> PromotionsListContent(state.result.promotions.benefits, onItemClick)
                // Only the premium page gets the banner. Page 0 shows the regular benefits without
                // it.
                1 -> PromotionsListContent(promotionTab.benefits, onItemClick, state.result.bannerModel)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PromotionTabRow(
    modifier: Modifier,
    pagerState: PagerState,
    titles: List<String>
) {
    // scrollToPage is a suspend function, so tab clicks launch it in this composition-scoped
    // coroutine scope.
    val coroutineScope = rememberCoroutineScope()
    // Order matters here. The outer horizontal padding insets the border from the screen edges.
    // The final 4.sdp padding insets the tabs inside the 33.sdp-tall bordered area, so the
    // indicator sits inside the border.
    val tabRowModifier = modifier
        .padding(horizontal = 12.sdp)
        .border(
            BorderStroke(4.sdp, colorResource(R.color.tab_row_background)),
            RoundedCornerShape(35)
        )
        .fillMaxWidth()
        .height(33.sdp)
        .padding(4.sdp)
    // Providing null disables the ripple on tab taps, which leaves the sliding indicator as the
    // only visual feedback.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = tabRowModifier,
            backgroundColor = colorResource(id = R.color.tab_row_background),
            indicator = { TabIndicator(it, pagerState.currentPage) },
            divider = {}
        ) {
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.scrollToPage(index) } },
                    text = {
                        Text(
                            title.uppercase(),
                            color = if (pagerState.currentPage == index) colorResource(id = com.zalrilio.android.coreui.R.color.tab_text_selected) else colorResource(
                                id = com.zalrilio.android.coreui.R.color.tab_text_unselected
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = defaultFontFamily
                        )
                    }
                )
            }
        }
    }
}

@Composable
internal fun TabIndicator(tabPosition: List<TabPosition>, index: Int) {
    // The index must be within tabPosition. Here it is currentPage, which stays within the two
    // tabs.
    val width by animateDpAsState(
        targetValue = tabPosition[index].width,
        animationSpec = tween(250, 0, FastOutSlowInEasing),
        label = ""
    )
    val left by animateDpAsState(
        targetValue = tabPosition[index].left,
        animationSpec = tween(250, 0, FastOutSlowInEasing),
        label = ""
    )
    // fillMaxSize followed by wrapContentWidth(Start) pins the box to the row's left edge. The
    // offset then shifts it by the animated left value, and width sizes it to the animated width.
    // A zIndex of -1 draws it behind the tab text.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.Start)
            .offset(x = left)
            .width(width)
            .shadow(2.sdp, RoundedCornerShape(30))
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.tab_indicator),
                shape = RoundedCornerShape(30)
            )
            .zIndex(-1f)
    ) {}
}

@Composable
internal fun TabLayout(
    state: PromotionsListState.Success,
    scrollStateDailyFilter: LazyListState,
    dailyFilter: List<ItemDailyFilterModel>,
    onItemClick: (PromotionModel) -> Unit,
    onCloseClick: () -> Unit,
    onFilterClick: (List<DayOfWeek>) -> Unit,
    focusDay: List<DayOfWeek>
) {
    // If there is no premium promotion, the function returns early with the plain regular list and
    // banner. In that case no toolbar, tab row, daily filter or pager is composed.
    val promotionTab = state.result.premiumPromotion ?: return PromotionsListContent(
        state.result.promotions.benefits,
        onItemClick,
        state.result.bannerModel
    )

    // The title order must match the pager pages: regular first at 0, premium second at 1.
    val tabsTitle = listOf(state.result.promotions.title, promotionTab.title)
    // The pager starts on the page stored in the state. The page count of 2 must stay equal to the
    // number of titles, otherwise the indicator index could go out of range.
    val pagerState = rememberPagerState(initialPage = state.selectedPage) { 2 }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The four references form a vertical chain: toolbar, then tabRow, then dailyFilterList,
        // then list.
        val (toolbar, tabRow, dailyFilterList, list) = createRefs()
        ToolbarComponent(
            Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(tabRow.top)
            },
            title = stringResource(id = R.string.toolbar_title),
            iconRes = com.zalrilio.android.coreui.R.drawable.ic_close,
            onNavigationClick = onCloseClick
        )
        PromotionTabRow(
            Modifier.constrainAs(tabRow) {
                top.linkTo(toolbar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(dailyFilterList.top)
            },
            pagerState,
            tabsTitle
        )
        DailyFilterSelector(
            Modifier.constrainAs(dailyFilterList) {
                top.linkTo(tabRow.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(list.top)
            },
            scrollStateDailyFilter,
            !state.isLoadingItems,
            dailyFilter,
            focusDay, onSelected = { daysOfWeek -> onFilterClick(daysOfWeek) }
        )
        ListContent(
            Modifier.constrainAs(list) {
                top.linkTo(dailyFilterList.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints gives the pager all the height left between the filter
                // selector and the bottom of the parent.
                height = Dimension.fillToConstraints
            },
            state, pagerState, promotionTab, onItemClick
        )
    }
}
