/*
 * Draws the first step of a loan simulation: an amount field, an approved-credit hint and a submit
 * button, inside a modal bottom sheet layout for the maxed-out error. The public composable
 * collects the view model's UI state, reads it as the Success variant and passes it, with
 * view-model method references, to a private stateless overload. Each edit goes to onAmountChanged
 * as a raw string, while the keyboard Done action and the button both send the state's numeric
 * amount to checkAmountAndSimulateLoan. The sheet's visibility follows shouldShowMaxedOut, and its
 * two actions call closeMaxedOutError and clearMaxedOutFlag.
 */
package com.zalrilio.loan.simulation.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.commons.ui.loantextfield.LoanTextField
import com.zalrilio.loan.error.maxedout.MaxedOutBottomSheet
import com.zalrilio.loan.simulation.ui.SimulationStepOneUIState
import com.zalrilio.loan.simulation.viewmodel.LoanSimulationViewModel

/**
 * Collecting uiState here recomposes the screen on each new state, and the literal 9 becomes the
 * amount field's maxLength.
 */
@Composable
fun SimulationStepOneScreen(
    viewModel: LoanSimulationViewModel,
    onClose: () -> Unit,
) {
    val state = getSuccessState(viewModel.uiState.collectAsState())
    // Arguments are positional, so clearMaxedOutFlag lands in onRetryMaxedOutError; reordering the
    // private parameters of matching type would silently swap the callbacks.
    SimulationStepOneScreen(
        state,
        9,
        viewModel::onAmountChanged,
        viewModel::checkAmountAndSimulateLoan,
        onClose,
        viewModel::closeMaxedOutError,
        viewModel::clearMaxedOutFlag,
    )
}

/**
 * Default no-op lambdas let this overload be called with only the state and digit limit.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SimulationStepOneScreen(
    success: SimulationStepOneUIState.Success,
    maxDigits: Int,
    onAmountChanged: (String) -> Unit = {},
    onCheckAmount: (Long) -> Unit = { _: Long -> },
    onBack: () -> Unit = {},
    onCloseMaxedOutError: () -> Unit = {},
    onRetryMaxedOutError: () -> Unit = {},
) {
    Scaffold(
        backgroundColor = colorResource(R.color.a),
        modifier = Modifier.fillMaxSize(),
        content = {
            rememberScrollState()
            val bottomSheetState =
                rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
            rememberCoroutineScope()
            // Shows or hides the maxed-out sheet whenever the flag changes
            LaunchedEffect(success.shouldShowMaxedOut) {
                // Keying the effect on the flag restarts it only when the flag's value changes,
                // cancelling any running show or hide; both are suspending animated calls, which
                // is why they run in the effect's coroutine.
                if (success.shouldShowMaxedOut) {
                    bottomSheetState.show()
                } else {
                    bottomSheetState.hide()
                }
            }
            ModalBottomSheetLayout(
                modifier = Modifier.fillMaxSize(),
                sheetShape = RoundedCornerShape(
                    topStart = 12.sdp, topEnd = 12.sdp
                ),
                sheetState = bottomSheetState,
                sheetContent = {
                    MaxedOutBottomSheet(
                        onCloseMaxedOutError,
                        onRetryMaxedOutError
                    )
                }
            ) {
                // `it` is the Scaffold's content padding, since the sheet layout's own content
                // lambda takes no parameter.
                Column(modifier = Modifier.padding(it)) {
                    // Called inside a Column so the ColumnScope extension can use Modifier.weight.
                    StepOneContent(
                        success,
                        maxDigits,
                        onAmountChanged,
                        onCheckAmount,
                        onBack
                    )
                }
            }
        }
    )
}

/**
 * The ColumnScope receiver exists for the weighted spacer that pushes the button to the bottom of
 * the column.
 */
@Composable
private fun ColumnScope.StepOneContent(
    success: SimulationStepOneUIState.Success,
    maxDigits: Int,
    onAmountChanged: (String) -> Unit,
    onCheckAmount: (Long) -> Unit,
    onBack: () -> Unit
) {
    LoanToolbar(com.zalrilio.android.coreui.R.drawable.u, onBack) {
        StepOneTitle()
    }

    Spacer(modifier = Modifier.height(8.sdp))

    StepOneTitle()

    Spacer(modifier = Modifier.height(12.sdp))

    // The field is controlled: it always shows the state's amount via toString, so typed text
    // appears only after the view model updates the amount.
    val amountVisual = success.amount.toString()
    // Disabled while loading so the amount can't change during a request; Done sends
    // success.amount from state, not the raw text.
    LoanTextField(
        value = amountVisual,
        onValueChange = onAmountChanged,
        maxLength = maxDigits,
        onDone = {
            onCheckAmount.invoke(success.amount)
        },
        enabled = !success.loading
    )

    // With a null errorMessage nothing is emitted, not even the spacer inside ErrorMessage.
    success.errorMessage?.let { message ->
        ErrorMessage(message)
    }

    Spacer(modifier = Modifier.height(8.sdp))

    StepOneHint(success.approvedCredit)

    // Takes all remaining height, pinning the button to the bottom edge.
    Spacer(modifier = Modifier.weight(1f))

    // Sends the same state amount as the field's Done action, so both paths run the same check.
    StepOneButton(
        modifier = Modifier.padding(24.sdp),
        enabled = success.loading,
        onClick = {
            onCheckAmount.invoke(success.amount)
        },
    )
}

@Composable
private fun ErrorMessage(message: String) {
    // Emits into the caller's column, so this gap sits between the field and the message.
    Spacer(modifier = Modifier.height(2.sdp))

    Text(
        text = message,
        color = colorResource(R.color.a0),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun StepOneHint(approvedCredit: String) {
    // Two spans in one Text: a regular-weight label, then the bold credit value, so approvedCredit
    // "5,000" ends the line as "$5,000".
    val unformatted =
        buildAnnotatedString {
            withStyle(
                style =
                SpanStyle(
                    color = colorResource(com.zalrilio.loan.R.color.Y),
                    fontSize = 13.textSdp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFontFamily,
                )
            ) {
                append(stringResource(com.zalrilio.loan.R.string.n4))
            }
            withStyle(
                style =
                SpanStyle(
                    color = colorResource(com.zalrilio.loan.R.color.X),
                    fontSize = 13.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                )
            ) {
                // approvedCredit is appended as given, so any number formatting must already be in
                // the string.
                append("$".plus(approvedCredit))
            }
        }
    Text(unformatted)
}

@Composable
private fun StepOneTitle() =
    Text(
        text = stringResource(com.zalrilio.loan.R.string.o4),
        color = colorResource(com.zalrilio.loan.R.color.Z),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
    )

@Composable
private fun StepOneButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) = LoadingButton(
        buttonTitle =
        stringResource(
            com.zalrilio.loan.R.string.m4,
        ),
        modifier = modifier,
        loading = enabled,
        onClick = onClick,
    )

/**
 * Reading value during composition subscribes the caller to this State, so each emission triggers
 * recomposition.
 */
private fun getSuccessState(uiState: State<SimulationStepOneUIState.Success>): SimulationStepOneUIState.Success =
    uiState.value as SimulationStepOneUIState.Success
