/*
 * Draws a full-screen pay-all confirmation for a loan from a LoanCancellationState, and draws it
 * only when that state is Success. The public overload collects the view model's state and passes
 * it, with the caller's callbacks, to the private overload. It also routes checkbox toggles to the
 * view model's updateChecked, so each toggle comes back as a new state and a recomposition. Inside
 * a close toolbar, a ConstraintLayout stacks a header, detail rows, an explanation card, an
 * optional interest checkbox card and a footer pinned to the bottom. Both the checkbox card and
 * the footer branch on insufficientBalanceErrorMessage. With a message, the footer offers a
 * deposit; without one, it offers a slide-to-confirm control.
 */
package com.zalrilio.loan.refinance.payall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.mate.ui.slide_to_confirm.SlideToConfirm
import com.zalrilio.loan.R
import com.zalrilio.loan.cancellation.ui.LoanCancellationState
import com.zalrilio.loan.cancellation.viewmodel.LoanCancelViewModel
import com.zalrilio.loan.commons.ui.detailcard.DetailCard
import com.zalrilio.loan.refinance.options.presentation.composables.LoanScreenTitle
import com.zalrilio.loan.refinance.options.presentation.composables.LoanOverTitle
import com.zalrilio.loan.refinance.review.presentation.composables.InterestLabel
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import androidx.compose.ui.text.style.TextAlign

@Composable
private fun LoanRefinanceTotalPaymentScreen(
    state: LoanCancellationState,
    onDepositClicked: () -> Unit,
    onSlideToConfirm: () -> Unit,
    onClose: () -> Unit,
    onToggleCheck: (Boolean) -> Unit
) {
    // Loading and every other non-Success state render nothing, not even the toolbar with its
    // close button. The smart cast after this check lets the rest of the body read loanCancelModel
    // directly.
    if (state !is LoanCancellationState.Success) return

    CloseToolbar(
        titleRes = null,
        backgroundColorRes = R.color.k,
        onClick = onClose,
        iconTintRes = R.color.p
    ) {

        ConstraintLayout(
            modifier = Modifier
                .background(colorResource(id = R.color.k))
                .fillMaxSize()
                .padding(horizontal = 16.sdp)
        ) {
            // The interestCard reference is bound only when the interest card is composed. No
            // other constraint links to it, so leaving that card out does not move the other
            // sections.
            val (title, details, explainTitle, interestCard, footer) = createRefs()

            SetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
            )

            SetDetailCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(details) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(explainTitle.top)
                    },
                items = state.loanCancelModel.cancelLoanRows
            )

            PayAllExplainCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(explainTitle) {
                        top.linkTo(details.bottom)
                    },
            )

            // The checkbox card appears only when there is no balance error. That is the same
            // condition under which SetFooter shows the slide control, whose enabled flag depends
            // on this checkbox.
            if (state.loanCancelModel.insufficientBalanceErrorMessage == null) {
                InterestAndPreCancellationCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(interestCard) {
                            top.linkTo(explainTitle.bottom)
                        },
                    state = state,
                    onToggleCheck = onToggleCheck
                )
            }

            SetFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(footer) {
                        // The footer is anchored only to the parent's bottom, so it stays at the
                        // screen's foot however tall the sections above are.
                        bottom.linkTo(parent.bottom)
                    },
                state = state,
                onDepositClicked = onDepositClicked,
                onSlideToConfirm = onSlideToConfirm
            )
        }
    }
}

@Composable
private fun InterestAndPreCancellationCard(
    modifier: Modifier,
    state: LoanCancellationState.Success,
    onToggleCheck: (Boolean) -> Unit
) {
    // When the model has no pre-cancellation card, nothing is drawn here. SetFooter then enables
    // the slide without requiring the box to be ticked.
    val data = state.loanCancelModel.preCancellationCard ?: return

    // The checked flag comes from state rather than local memory. A toggle is shown only after the
    // caller's handler updates the state and the screen recomposes.
    InterestLabel(
        modifier = modifier,
        isChecked = state.isInterestBoxChecked,
        interestAndPreCancellationModel = data,
        onToggleCheck = { onToggleCheck(it) }
    )
}

/**
 * Section of the screen: explain Pay all
 */
@Composable
private fun PayAllExplainCard(
    modifier: Modifier,
) {

    // The vertical padding is applied to the constrained modifier. It therefore sets 10 sdp of
    // space between this card and the detail rows above and the checkbox card below.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = 10.sdp
            ), shape = RoundedCornerShape(6.sdp),
        backgroundColor = colorResource(id = R.color.U),
        contentColor = colorResource(id = R.color.A0),
        elevation = 1.dp
    ) {
        CardContent()
    }
}

/**
 * The content is a row with a fixed-size icon on the left and, beside it, a column holding a bold
 * heading over a smaller medium-weight body text.
 */
@Composable
private fun CardContent() {
    Row(
        modifier = Modifier.padding(
            horizontal = 10.sdp, vertical = 10.sdp
        )
    ) {
        // The icon is decorative, so its contentDescription is null and accessibility services
        // skip it.
        Icon(
            modifier = Modifier.size(20.sdp),
            painter = painterResource(id = R.drawable.x),
            tint = colorResource(id = R.color.V),
            contentDescription = null
        )
        Column(
            modifier = Modifier.padding(start = 10.sdp), horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.x2),
                color = colorResource(id = R.color.W),
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                fontSize = 14.textSdp,
                lineHeight = 16.textSdp
            )
            Spacer(modifier = Modifier.height(2.sdp))
            Text(
                text = stringResource(id = R.string.w2),
                color = colorResource(id = R.color.V),
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily,
                fontSize = 12.textSdp,
                lineHeight = 16.textSdp
            )
        }
    }
}

/**
 * This passes the model's cancelLoanRows straight to the shared DetailCard; the order of the rows
 * is kept as given.
 */
@Composable
private fun SetDetailCard(
    modifier: Modifier, items: List<DetailCardItemUiModel>
) {
    DetailCard(
        modifier = modifier,
        items = items
    )
}

@Composable
private fun SetFooter(
    modifier: Modifier,
    state: LoanCancellationState.Success,
    onDepositClicked: () -> Unit,
    onSlideToConfirm: () -> Unit,
) {
    Column(
        modifier = modifier.padding(
            bottom = 20.sdp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This value is a string resource id, not display text. When it is non-null, it selects
        // the deposit branch below.
        val footerDesc = state.loanCancelModel.insufficientBalanceErrorMessage

        // A footer message asks for a deposit first; otherwise the payment is confirmed by sliding
        if (footerDesc != null) {
            // The message resource is formatted with balanceWithInterest as its argument, so the
            // text can show the amount the user owes.
            Subtitle(
                description = stringResource(footerDesc, state.loanCancelModel.balanceWithInterest),
                color = R.color.f0,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = modifier.height(10.sdp))
            LoadingButton(
                buttonTitle = stringResource(id = R.string.Q1),
                onClick = onDepositClicked
            )
        } else {
            // The slide is enabled when no pre-cancellation card exists, or when the box is
            // ticked. For example, with a card present and the box unticked, it stays disabled
            // until the user ticks it. The loading flag comes from buttonLoading in the state.
            SlideToConfirm(
                modifier = modifier,
                loading = state.buttonLoading,
                enabled = state.loanCancelModel.preCancellationCard == null || state.isInterestBoxChecked,
                onConfirm = onSlideToConfirm
            )
        }
    }
}

@Composable
private fun SetHeader(modifier: Modifier) {
    // The header centres the title and subtitle horizontally and ends with a 20 sdp gap before the
    // detail card.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoanScreenTitle(
            title = stringResource(id = R.string.y2),
        )
        LoanOverTitle(
            subtitle = stringResource(id = R.string.C2)
        )
        Spacer(modifier = modifier.height(20.sdp))
    }
}

@Composable
fun LoanRefinanceTotalPaymentScreen(
    viewModel: LoanCancelViewModel,
    onSlideToConfirm: () -> Unit,
    onDepositClicked: () -> Unit,
    onClose: () -> Unit,
) {
    // collectAsState subscribes to the view model's state stream while this composable is on
    // screen, and each new value triggers recomposition.
    val state by viewModel.state.collectAsState()

    // The callbacks are passed by name because the private overload orders them differently, with
    // onDepositClicked before onSlideToConfirm.
    LoanRefinanceTotalPaymentScreen(
        state = state,
        onDepositClicked = onDepositClicked,
        onSlideToConfirm = onSlideToConfirm,
        onClose = onClose,
        onToggleCheck = viewModel::updateChecked
    )
}

/**
 * This overload passes Loading and empty callbacks, so the early return in the private overload
 * leaves it with nothing to draw.
 */
@Composable
internal fun LoanRefinanceTotalPaymentScreen() =
    LoanRefinanceTotalPaymentScreen(LoanCancellationState.Loading, {}, {}, {}, {})
