/*
 * Draws the second loan-simulation step: a requested-amount header, a two-page tab pager of
 * selectable loan options, a card that switches between day-of-charge choices and a calendar, and
 * a continue button, all inside a modal bottom sheet layout. The stateful overload collects the
 * view model's state and binds every callback to a view model method, while the stateless overload
 * draws content only for the Success state. User actions leave as callbacks and come back as new
 * state. That state drives the bottom sheet through a LaunchedEffect, and the pager's current page
 * both highlights the tab and is reported back through onSelectTab.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.loan.installments.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex

import com.zalrilio.android.coreui.view.compose.calendar.columnCalendar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.LoanColumn
import com.zalrilio.loan.installments.ui.model.DaysOfChargeModel
import com.zalrilio.loan.installments.viewmodel.LoanInstallmentV2ViewModel

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateful entry point that adapts the view model to the stateless overload below, so the UI
 * itself never touches the view model.
 */
@Composable
fun SimulationStepTwoScreen(
    viewModel: LoanInstallmentV2ViewModel,
    onBack: () -> Unit = {},
) {
    // Delegating to the collected State makes every new emission of uiState recompose this
    // function and everything that reads it.
    val uiState by viewModel.uiState.collectAsState()

    // Method references keep each callback pointing at the same view model instance, so the
    // stateless tree calls straight into it.
    SimulationStepTwoScreen(
        uiState = uiState,
        onSelectDay = viewModel::selectDay,
        onToggleCalendar = viewModel::toggleCalendarView,
        onBack = onBack,
        onGoToReview = viewModel::goToReview,
        onSelectRow = viewModel::onSimulationSelected,
        onSelectTab = viewModel::onTabSelected,
        onShowCalendar = viewModel::showCalendar,
        onCloseModal = viewModel::hideBottomSheet,
        onSelectCalendarDate = viewModel::selectDate,
    )
}

/**
 * Stateless overload; every callback defaults to a no-op, so it can be composed with only a state
 * value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimulationStepTwoScreen(
    uiState: SimulationStepTwoState,
    onSelectDay: (Int) -> Unit = {},
    onToggleCalendar: () -> Unit = {},
    onBack: () -> Unit = {},
    onGoToReview: () -> Unit = {},
    onSelectRow: (Int) -> Unit = {},
    onSelectTab: (Int) -> Unit = {},
    onShowCalendar: () -> Unit = {},
    onCloseModal: () -> Unit = {},
    onSelectCalendarDate: (Date) -> Unit = {},
) {
    // The scroll and sheet states are remembered inside the Scaffold content, so they survive
    // recompositions caused by state changes.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.background),
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // With skipHalfExpanded set, show() moves the sheet straight from hidden to fully
        // expanded, with no half-open stop.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

        // The sheet content is built from uiState of any type, not only Success; whether it is
        // visible depends only on bottomSheetState.
        ModalBottomSheetLayout(
            sheetContent = {
                DaySelectionSheetContent(
                    onShowCalendar = onShowCalendar,
                    onCloseModal = onCloseModal,
                    uiState = uiState,
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = 12.sdp,
                topEnd = 12.sdp,
            ),
            content = {
                BackHandler(onBack = onBack)

                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // For any non-Success state the column stays empty, but the BackHandler above
                    // is still registered, so back presses reach onBack in every state.
                    if (uiState is SimulationStepTwoState.Success) {
                        // SuccessContent takes weight(1f) of this column, which leaves the button
                        // below it pinned to the bottom instead of scrolling away.
                        SuccessContent(
                            paddingValues = paddingValues,
                            scrollState = scrollState,
                            success = uiState,
                            sheetState = bottomSheetState,
                            onSelectDay = onSelectDay,
                            onToggleCalendar = onToggleCalendar,
                            onSelectTab = onSelectTab,
                            onSelectRow = onSelectRow,
                            onSelectCalendarDate = onSelectCalendarDate,
                        )

                        // The button sits outside the scrolling column and is not tied to
                        // isLoading, so it stays visible and clickable while options load.
                        Button(
                            onClick = onGoToReview,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = 16.sdp),
                        ) {
                            Text(text = stringResource(id = R.string.simulation_step_two_continue))
                        }
                    }
                }
            },
        )
    }
}

/**
 * The ColumnScope receiver is needed for weight(1f). The LaunchedEffect restarts only when
 * shouldShowBottomSheet changes value; show() and hide() suspend until the animation ends, and a
 * flip mid-animation cancels the running effect and starts one toward the new target.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun ColumnScope.SuccessContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    success: SimulationStepTwoState.Success,
    sheetState: ModalBottomSheetState,
    onSelectDay: (Int) -> Unit,
    onToggleCalendar: () -> Unit,
    onSelectTab: (Int) -> Unit,
    onSelectRow: (Int) -> Unit,
    onSelectCalendarDate: (Date) -> Unit,
) {
    // Keeps the bottom sheet in sync with the state
    LaunchedEffect(success.shouldShowBottomSheet) {
        if (success.shouldShowBottomSheet) sheetState.show() else sheetState.hide()
    }

    // Modifier order matters: padding comes first so the Scaffold insets are outside the scroll
    // area, and weight(1f) makes the column take the height left after the button.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(scrollState)
            .fillMaxSize()
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StepTwoScrollableContent(
            success = success,
            onSelectDay = onSelectDay,
            onToggleCalendar = onToggleCalendar,
            onSelectTab = onSelectTab,
            onSelectRow = onSelectRow,
            onSelectCalendarDate = onSelectCalendarDate,
        )
    }
}

/**
 * Owns the pager state shared by the tab row and the pager, so both always agree on the current
 * page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StepTwoScrollableContent(
    success: SimulationStepTwoState.Success,
    onSelectDay: (Int) -> Unit,
    onToggleCalendar: () -> Unit,
    onSelectTab: (Int) -> Unit,
    onSelectRow: (Int) -> Unit,
    onSelectCalendarDate: (Date) -> Unit,
) {
    // initialPage is read only when the state is first remembered; pageCount is a lambda, so a
    // later change in tabCount is picked up without recreating the state.
    val pagerState = rememberPagerState(
        initialPage = success.selectedTab,
        pageCount = { success.tabCount },
    )

    Spacer(modifier = Modifier.height(8.sdp))

    // The raw amount string is passed through; TitleTextColumn adds the currency sign.
    TitleTextColumn(
        title = success.amountRequested,
    )

    Spacer(
        modifier = Modifier
            .height(16.sdp),
    )

    TabLayout(
        success = success,
        pagerState = pagerState,
        onSelectDay = onSelectDay,
        onToggleCalendar = onToggleCalendar,
        onSelectTab = onSelectTab,
        onSelectRow = onSelectRow,
        onSelectCalendarDate = onSelectCalendarDate,
    )
}

/**
 * The coroutine scope defaults to one remembered at this call site, so tab-click animations are
 * cancelled when TabLayout leaves composition.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun TabLayout(
    success: SimulationStepTwoState.Success,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    pagerState: PagerState,
    onSelectDay: (Int) -> Unit,
    onToggleCalendar: () -> Unit,
    onSelectTab: (Int) -> Unit,
    onSelectRow: (Int) -> Unit,
    onSelectCalendarDate: (Date) -> Unit,
) {
    // Runs on first composition and on every page change, so the view model hears the initial page
    // too; for example, starting with selectedTab = 1 calls onSelectTab(1) at once.
    LaunchedEffect(pagerState.currentPage) {
        onSelectTab(pagerState.currentPage)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Presses on the tabs draw no ripple, so selection is shown only by the sliding indicator.
        CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
            // Border and clip use the same 70% rounded shape, which gives a pill-shaped row; its
            // fixed 200.sdp width is split among the tabs, so two tabs are about 100.sdp each.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = colorResource(id = R.color.tab_row_background),
                modifier = Modifier
                    .border(
                        border = BorderStroke(
                            width = 2.sdp,
                            color = colorResource(id = R.color.tab_row_background),
                        ),
                        shape = RoundedCornerShape(
                            percent = 70,
                        ),
                    )
                    .width(200.sdp)
                    .height(38.sdp)
                    .clip(
                        shape = RoundedCornerShape(
                            percent = 70,
                        ),
                    ),
                indicator = { tabPositions ->
                    TabIndicator(tabPosition = tabPositions, selectedIndex = pagerState.currentPage)
                },
                divider = {},
            ) {
                // Tab 0 gets the loans title and every other index gets the advancement title.
                repeat(success.tabCount) { iteration ->
                    Tab(
                        content = {
                            Text(
                                text = stringResource(
                                    id = if (iteration == 0) R.string.loans_tab_title else R.string.advancement_tab_title,
                                ),
                                fontFamily = defaultFontFamily,
                                fontSize = 10.textSdp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.padding(vertical = 8.sdp),
                            )
                        },
                        selected = pagerState.currentPage == iteration,
                        onClick = {
                            coroutineScope.launch {
                                // A click only animates the pager; when currentPage changes, the
                                // LaunchedEffect above reports it, so clicks and swipes reach the
                                // view model through the same path.
                                pagerState.animateScrollToPage(iteration)
                            }
                        },
                    )
                }
            }
        }
        // Only pages 0 and 1 have content; any other page index renders nothing.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) { page ->
            when (page) {
                // Regular loans page; enabled is derived from isLoading, so the list and day card
                // are blocked while a new simulation loads.
                0 -> {
                    TabContentColumn {
                        LoansTabContent(
                            success = success,
                            daysOfCharge = success.regularTab.daysOfCharge,
                            enabled = !success.isLoading,
                            selectedRow = success.selectedRow,
                            onToggleCalendar = onToggleCalendar,
                            onSelectDay = onSelectDay,
                            onSelectRow = onSelectRow,
                            onAcceptDate = onSelectCalendarDate,
                        )
                    }
                }
                // Advancement page; the state holds a color resource id, which is resolved here.
                // Both pages receive the same selectedRow, so the highlighted index carries over
                // when switching tabs.
                1 -> {
                    TabContentColumn {
                        AdvancementTabContent(
                            items = success.advancementTab.loanSimulationModels,
                            enabled = !success.isLoading,
                            selectedRow = success.selectedRow,
                            color = colorResource(id = success.advancementTab.color),
                            onSelectRow = onSelectRow,
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Common padded, centered column that wraps each pager page.
 */
@ExperimentalFoundationApi
@Composable
private fun TabContentColumn(
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(all = 8.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * Shows the regular loan options, then a card that holds either the calendar or the day-of-charge
 * chooser, depending on shouldShowCalendar.
 */
@OptIn(ExperimentalMaterialApi::class)
@ExperimentalFoundationApi
@Composable
internal fun ColumnScope.LoansTabContent(
    success: SimulationStepTwoState.Success,
    daysOfCharge: DaysOfChargeModel,
    enabled: Boolean,
    selectedRow: Int,
    onToggleCalendar: () -> Unit,
    onSelectDay: (Int) -> Unit,
    onSelectRow: (Int) -> Unit = {},
    onAcceptDate: (Date) -> Unit = {},
) {
    Spacer(modifier = Modifier.height(8.sdp))
    // LoanColumn receives isLoading as the inverse of enabled, so both come from
    // success.isLoading.
    LoanColumn(
        loans = success.regularTab.loanSimulationModels,
        color = colorResource(id = success.regularTab.color),
        onItemClick = onSelectRow,
        selectedIndex = selectedRow,
        isLoading = !enabled,
    )
    Spacer(modifier = Modifier.height(12.sdp))
    // animateContentSize is placed before the padding, so the card's height change animates when
    // it swaps between the calendar and the day-of-charge card.
    Card(
        modifier =
            Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(
                    all = 2.sdp,
                ),
        shape =
            RoundedCornerShape(
                size = 12.sdp,
            ),
        backgroundColor = colorResource(id = R.color.loan_card_background),
        elevation = 1.sdp,
        content = {
            if (success.regularTab.shouldShowCalendar) {
                // The calendar forwards only the date of the clicked day to onAcceptDate, which
                // reaches the view model's selectDate.
                columnCalendar(
                    modifier =
                        Modifier
                            .padding(
                                all = 16.sdp,
                            ),
                    date = success.regularTab.selectedDate,
                    months = success.regularTab.months,
                    onDayClick = { onAcceptDate(it.date) },
                )
            } else {
                // While loading, the first payment date is hidden, so a date that no longer
                // matches the options being fetched is not shown.
                LoanDaysOfChargeCard(
                    daysOfChargeModel = daysOfCharge,
                    hideFirstPaymentDate = success.isLoading,
                    onSelectDay = onSelectDay,
                    onOpenCalendarPicker = onToggleCalendar,
                )
            }
        },
    )

    // The footnote appears only under the calendar and uses the footnote color at 30% alpha.
    if (success.regularTab.shouldShowCalendar) {
        Spacer(modifier = Modifier.height(8.sdp))
        Text(
            text = stringResource(id = R.string.calendar_footnote),
            fontFamily = defaultFontFamily,
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = colorResource(id = com.zalrilio.android.coreui.R.color.footnote_text).copy(alpha = 0.3f),
        )
    }
}

/**
 * Advancement page body: the same option list as the loans page, without the day-of-charge card or
 * calendar.
 */
@ExperimentalFoundationApi
@Composable
internal fun ColumnScope.AdvancementTabContent(
    items: List<com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel>,
    enabled: Boolean,
    selectedRow: Int,
    color: Color,
    onSelectRow: (Int) -> Unit = {},
) {
    Spacer(modifier = Modifier.height(8.sdp))
    LoanColumn(
        loans = items,
        color = color,
        onItemClick = onSelectRow,
        selectedIndex = selectedRow,
        isLoading = !enabled,
    )
}

/**
 * Draws the tab highlight as an animated pill behind the selected tab's text, sized and placed
 * from the TabRow's measured tab positions.
 */
@Composable
fun TabIndicator(
    tabPosition: List<TabPosition>,
    selectedIndex: Int,
) {
    // Falls back to the first tab when the index is out of range
    val indicatorWidth by animateDpAsState(
        targetValue =
            if (selectedIndex > tabPosition.lastIndex) {
                // Example: with two tabs lastIndex is 1, so selectedIndex 2 uses tab 0's width.
                tabPosition[0].width
            } else {
                tabPosition[selectedIndex].width
            },
        animationSpec =
            tween(250, easing = LinearOutSlowInEasing),
    )

    // The offset animates with the same 250 ms tween as the width, so the pill slides and resizes
    // together.
    val indicatorOffset by animateDpAsState(
        targetValue =
            if (selectedIndex > tabPosition.lastIndex) {
                tabPosition[0].left
            } else {
                tabPosition[selectedIndex].left
            },
        animationSpec = tween(250, easing = LinearOutSlowInEasing),
    )

    // wrapContentSize(CenterStart) anchors the box at the row's start before the offset moves it
    // to the tab's left edge. The second fillMaxSize fills the height within the animated width,
    // and zIndex(-1f) draws the pill beneath the tab labels.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.CenterStart)
                .offset(x = indicatorOffset)
                .width(width = indicatorWidth)
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.tab_indicator),
                    shape =
                        RoundedCornerShape(
                            percent = 70,
                        ),
                )
                .zIndex(-1f),
    ) {
    }
}

/**
 * Centered header with a label above the large requested amount.
 */
@Composable
private fun TitleTextColumn(title: String) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.requested_amount_label),
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 10.textSdp,
            color = colorResource(id = R.color.requested_amount_label_text),
            textAlign = TextAlign.Center,
        )
        // In Kotlin, "$$title" is a literal dollar sign followed by the title, so "1,000" is shown
        // as "$1,000".
        Text(
            text = "$$title",
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 32.textSdp,
            color = colorResource(id = R.color.requested_amount_text),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Ripple theme that makes ripples invisible: the color is Unspecified and the dragged, focused,
 * hovered and pressed alphas are all zero.
 */
internal object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f)
}
