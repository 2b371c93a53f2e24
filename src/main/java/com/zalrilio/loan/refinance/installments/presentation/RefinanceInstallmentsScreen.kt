/*
 * Renders the refinance installments screen in Compose from the uiState flow of a
 * RefinanceInstallmentsViewModel. RefinanceInstallmentsScreen collects that state and hands it,
 * with view-model method references, to RefinanceInstallmentsLayout, which puts a back toolbar
 * inside a modal bottom sheet that holds a calendar. Error states draw nothing: each one fires its
 * matching caller callback once through a LaunchedEffect, so navigation or snackbars are left to
 * the caller. The Success state draws a scrolling column with a title, the current loan,
 * simulation options, rates and a days-of-charge card, plus a button that passes the state on for
 * review. The calendar sheet opens and closes from the Success state's shouldShowCalendar flag,
 * not from local UI state.
 */
package com.zalrilio.loan.refinance.installments.presentation

import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.calendar.MonthUiModel
import com.zalrilio.android.coreui.view.compose.calendar.columnCalendar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.LoanColumn
import com.zalrilio.loan.commons.ui.TnaAndCfteaRow
import com.zalrilio.loan.commons.ui.buttonPadding
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.installments.ui.view.LoanDaysOfChargeCard
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.options.presentation.composables.LoanOverTitle
import com.zalrilio.loan.refinance.options.presentation.composables.LoanScreenTitle
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.loan.refinance.paylesseachmonth.CardHeader
import java.util.Date

/**
 * Stateless layout. Every callback defaults to a no-op, so a state alone is enough to render it,
 * and every user action leaves through a lambda rather than being handled here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RefinanceInstallmentsLayout(
    state: RefinanceInstallmentsState,
    onCalendarClicked: () -> Unit = {},
    onDaySelected: (Int) -> Unit = {},
    onRecommendedDaySelected: (Int) -> Unit = {},
    onCalendarDateSelected: (Date) -> Unit = {},
    onSuccessSelected: (RefinanceInstallmentsState.Success) -> Unit = {},
    onUnexpectedError: (description: Int) -> Unit = {},
    onMaxedOutError: () -> Unit = {},
    onLoanDelinquentError: (LoanDelinquentErrorModel) -> Unit = {},
    onShowSnackbarError: (errors: List<ServerError>, shouldShowSnackbar: Boolean?) -> Unit = { _, _ -> },
    onBack: () -> Unit = {},
) {
    // The sheet starts hidden and is moved only by the effect below. Because skipHalfExpanded is
    // set, show() goes straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    ModalBottomSheetLayout(
        sheetContent = {
            if (state is RefinanceInstallmentsState.Success) {
                // Keeps the calendar sheet in sync with the state
                LaunchedEffect(key1 = state.shouldShowCalendar) {
                    // show() and hide() are suspend calls that run the sheet animation in the
                    // effect's coroutine. If the flag flips again, the effect restarts and cancels
                    // an animation that is still running.
                    if (state.shouldShowCalendar) {
                        sheetState.show()
                    } else {
                        sheetState.hide()
                    }
                }
                // A tapped date goes straight to onCalendarDateSelected. Closing the sheet
                // afterwards depends on the new state setting shouldShowCalendar to false.
                BottomSheetCalendarContent(
                    onDateSelected = onCalendarDateSelected,
                    months = state.months,
                    selectedDate = state.selectedDate,
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.sdp, topEnd = 12.sdp),
    ) {
        BackToolbar(
            backgroundColorRes = R.color.p,
            onClick = onBack,
        ) {
            // Any state not matched by the branches below draws nothing inside the toolbar.
            when (state) {
                // Keyed on the error state, so each new error value fires its callback once
                // and a plain recomposition with the same value does not fire it again.
                is RefinanceInstallmentsState.ServerErrors -> LaunchedEffect(key1 = state) {
                    onShowSnackbarError(state.serverErrors, state.shouldShowSnackbar)
                }

                is RefinanceInstallmentsState.LoanDelinquentError -> LaunchedEffect(key1 = state) {
                    onLoanDelinquentError(state.delinquentErrorModel)
                }

                // This branch matches MaxedOutError by equality rather than with is. The effect
                // leaves composition when the state moves to another branch, so it fires again
                // only if the state returns to this value later.
                RefinanceInstallmentsState.MaxedOutError -> LaunchedEffect(key1 = state) {
                    onMaxedOutError()
                }

                is RefinanceInstallmentsState.UnexpectedError -> LaunchedEffect(key1 = state) {
                    onUnexpectedError(state.description)
                }

                is RefinanceInstallmentsState.Success -> Column(Modifier.padding(it)) {
                    SuccessContent(
                        state,
                        onRecommendedDaySelected,
                        onDaySelected,
                        onCalendarClicked,
                        onSuccessSelected,
                    )
                }

                else -> {
                }
            }
        }
    }
}

/**
 * Screen entry point. collectAsState turns the view model's uiState into Compose state, so each
 * new value recomposes the layout. User actions call view-model methods, while error outcomes go
 * to the caller's lambdas.
 */
@Composable
fun RefinanceInstallmentsScreen(
    viewModel: RefinanceInstallmentsViewModel,
    onBack: () -> Unit = {},
    onUnexpectedError: (description: Int) -> Unit,
    onMaxedOutError: () -> Unit,
    onLoanDelinquentError: (LoanDelinquentErrorModel) -> Unit,
    onShowSnackbarError: (errors: List<ServerError>, shouldShowSnackbar: Boolean?) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // Wiring: opening the calendar calls markDaysConfirmed, a tapped simulation row index goes to
    // selectSimulation, a chosen day chip goes to onDayChanged, a calendar date goes to
    // onDateSelected and the bottom button goes to goToReview.
    RefinanceInstallmentsLayout(
        state = state,
        onCalendarClicked = viewModel::markDaysConfirmed,
        onDaySelected = viewModel::selectSimulation,
        onRecommendedDaySelected = viewModel::onDayChanged,
        onCalendarDateSelected = viewModel::onDateSelected,
        onSuccessSelected = viewModel::goToReview,
        onUnexpectedError = onUnexpectedError,
        onMaxedOutError = onMaxedOutError,
        onLoanDelinquentError = onLoanDelinquentError,
        onShowSnackbarError = onShowSnackbarError,
        onBack = onBack,
    )
}

/**
 * The ColumnScope receiver is needed for weight. With weight(1f, false), the scrolling column
 * takes only the height its content needs, up to the space that remains, so the StateButton below
 * stays pinned under it instead of scrolling away.
 */
@Composable
internal fun ColumnScope.SuccessContent(
    state: RefinanceInstallmentsState.Success,
    onRecommendedDaySelected: (Int) -> Unit,
    onDaySelected: (Int) -> Unit,
    onCalendarClicked: () -> Unit,
    onSuccessSelected: (RefinanceInstallmentsState.Success) -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.sdp)
            .verticalScroll(scrollState)
            .weight(1f, false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScrollableContent(
            success = state,
            onDaySelected = onDaySelected,
            onCalendarClicked = onCalendarClicked,
            onRecommendedDaySelected = onRecommendedDaySelected,
        )
    }

    // The button is enabled only while isDaysOfChargeReady is true. A click passes the Success
    // instance from this composition to onSuccessSelected.
    StateButton(
        buttonTitle = stringResource(id = R.string.N4),
        enabled = state.isDaysOfChargeReady,
        modifier = Modifier.buttonPadding(),
        onClick = { onSuccessSelected(state) },
    )
}

/**
 * Draws the parts in this order: heading, optional current-loan card, simulation list, optional
 * rates row, then the days-of-charge card. The spacers between them are 12 sdp, except 24 sdp
 * after the heading.
 */
@Composable
private fun ColumnScope.ScrollableContent(
    success: RefinanceInstallmentsState.Success,
    onDaySelected: (Int) -> Unit = {},
    onCalendarClicked: () -> Unit = {},
    onRecommendedDaySelected: (Int) -> Unit = {},
) {
    TitleSubtitle(success.refinanceAmount, success.refinanceType)
    Spacer(modifier = Modifier.height(24.sdp))
    // actualLoan is nullable. When it is null, both the card and its spacer are skipped.
    success.actualLoan?.let { actualLoan ->
        ActualLoanCard(
            titleResId = R.string.D2,
            model = actualLoan
        )
        Spacer(modifier = Modifier.height(12.sdp))
    }
    // The highlighted row comes from success.selectedRow, and a tap reports a row index through
    // onDaySelected. The list's loading look follows success.isLoading.
    LoanColumn(
        loans = success.loanSimulationModels,
        color = colorResource(id = CoreUiR.color.y),
        onItemClick = onDaySelected,
        selectedIndex = success.selectedRow,
        isLoading = success.isLoading,
    )
    Spacer(modifier = Modifier.height(12.sdp))

    // Both rates must be present. If either is null, the whole row and its spacer are left out.
    if (success.tna != null && success.cftea != null) {
        TnaAndCfteaRow(
            tna = success.tna,
            cftea = success.cftea,
        )
        Spacer(modifier = Modifier.height(12.sdp))
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.sdp),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.l),
        elevation = 1.sdp,
    ) {
        // hideFirstPaymentDate follows isLoading, so the first payment date is hidden while
        // simulations load. Day picks go to onRecommendedDaySelected and the calendar opener goes
        // to onCalendarClicked.
        LoanDaysOfChargeCard(
            daysOfChargeModel = success.daysOfCharge,
            hideFirstPaymentDate = success.isLoading,
            onSelectDay = onRecommendedDaySelected,
            onOpenCalendarPicker = onCalendarClicked,
        )
    }
}

/**
 * Only two refinance types draw a heading, and any other type draws nothing. PAY_ADVANCEMENT shows
 * text (the refinance amount) as a large centred title with a fixed subtitle.
 * PAY_LESS_INSTALLMENTS uses two string resources and ignores text.
 */
@Composable
private fun TitleSubtitle(
    text: String,
    refinanceType: LoanRefinanceType,
) {
    when (refinanceType) {
        LoanRefinanceType.PAY_ADVANCEMENT -> {
            AdvancementTitle(text)
            Spacer(modifier = Modifier.height(4.sdp))
            AdvancementSubtitle()
        }

        LoanRefinanceType.PAY_LESS_INSTALLMENTS -> {
            LoanOverTitle(
                subtitle = stringResource(id = R.string.P4),
            )
            LoanScreenTitle(title = stringResource(id = R.string.Q4))
        }

        else -> {}
    }
}

/**
 * The header appears only when titleResId is non-null, aligned to the start of the parent column
 * through ColumnScope.align. The modifier parameter is passed to the card, not to the header.
 */
@Composable
private fun ColumnScope.ActualLoanCard(
    modifier: Modifier = Modifier,
    titleResId: Int? = null,
    model: LoanSimulationSelectableOptionModel,
) {
    titleResId?.let {
        CardHeader(
            modifier = Modifier.align(Alignment.Start),
            title = stringResource(id = it)
        )
    }
    SingleLoanCard(
        modifier = modifier,
        model = model
    )
}

/**
 * A fixed 50 sdp card holding one row: an icon, the installment label, and a right-hand block with
 * the amount above a caption. animateContentSize animates any change in the card's size.
 */
@Composable
private fun SingleLoanCard(
    modifier: Modifier = Modifier,
    model: LoanSimulationSelectableOptionModel,
) {
    Card(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .height(50.sdp)
            .padding(2.sdp),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.l),
        elevation = 1.sdp,
    ) {
        Row(
            modifier = Modifier.height(40.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.b),
                contentDescription = null, modifier = modifier
                    .padding(horizontal = 15.sdp),
                tint = colorResource(id = R.color.J),
            )
            // stringResource inserts model.installmentsOrDays as the format argument of the label
            // string.
            Text(
                text = stringResource(id = R.string.G1, model.installmentsOrDays),
                fontSize = 12.ssp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                color = colorResource(id = CoreUiR.color.q0),
            )

            // weight(1f) makes this column take the width the row has left, so Alignment.End
            // pushes the amount and caption to the card's right edge.
            Column(
                modifier = modifier
                    .padding(end = 15.sdp)
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = model.amount,
                    modifier = modifier,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFontFamily,
                    color = colorResource(id = CoreUiR.color.E0),
                )

                Text(
                    text = stringResource(id = R.string.J2),
                    modifier = modifier,
                    fontSize = 10.ssp,
                    fontWeight = FontWeight.Light,
                    fontFamily = defaultFontFamily,
                    color = colorResource(id = CoreUiR.color.q0),
                )
            }
        }
    }
}

/**
 * Draws the heading text at 30 ssp, centred, with 32 sdp of side padding so long amounts wrap
 * inside the margins.
 */
@Composable
private fun AdvancementTitle(text: String) {
    Text(
        modifier = Modifier.padding(horizontal = 32.sdp),
        text = text,
        fontSize = 30.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = colorResource(id = CoreUiR.color.E0),
        textAlign = TextAlign.Center
    )
}

/**
 * The subtitle is a fixed literal drawn at 20 ssp with the same side padding and centring as
 * AdvancementTitle, so the two line up.
 */
@Composable
private fun AdvancementSubtitle() {
    Text(
        text = "Monto restante a restructurar",
        modifier = Modifier.padding(horizontal = 32.sdp),
        fontSize = 20.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = colorResource(id = CoreUiR.color.E0),
        textAlign = TextAlign.Center,
    )
}

/**
 * Calendar sheet body. It passes months and selectedDate through unchanged, null included, and
 * turns each day click into that day's Date for onDateSelected.
 */
@Composable
private fun BottomSheetCalendarContent(
    onDateSelected: (Date) -> Unit,
    months: List<MonthUiModel>,
    selectedDate: Date?,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.l))
            .padding(16.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetTitle()
        Spacer(
            modifier = Modifier
                .height(12.sdp),
        )
        // Only the date of the clicked day model is passed on; any other data on the day model is
        // dropped here.
        columnCalendar(
            months = months,
            onDayClick = { dayModel ->
                onDateSelected.invoke(dayModel.date)
            },
            date = selectedDate,
        )
        Spacer(
            modifier = Modifier
                .height(12.sdp),
        )
    }
}

/**
 * Sheet heading drawn from a string resource at 22 ssp.
 */
@Composable
private fun BottomSheetTitle() {
    Text(
        text = stringResource(id = R.string.O4),
        fontSize = 22.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        color = colorResource(id = CoreUiR.color.E0)
    )
}
