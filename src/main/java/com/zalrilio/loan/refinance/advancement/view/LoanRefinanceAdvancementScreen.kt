/*
 * Renders the loan refinance advancement screen from the view model's UI state, which it observes
 * and never holds itself. A loading state shows a skeleton and a success state shows the form. Any
 * other state renders nothing. In the form, each edit of the amount field goes to the view model's
 * amount handler. Both the keyboard Done action and the bottom button send the amount currently
 * held in state to the next-step handler, so the view model decides validity, error text and
 * progress.
 */
package com.zalrilio.loan.refinance.advancement.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.LoanAmountField
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementUiState
import com.zalrilio.loan.refinance.advancement.LoanRefinanceAdvancementViewModel

@Composable
fun LoanRefinanceAdvancementScreen(
    viewModel: LoanRefinanceAdvancementViewModel,
    onBackClick: () -> Unit = {}
) {
    // collectAsState recomposes this screen on every emission of uiState, and the by delegate
    // reads the latest value.
    val state by viewModel.uiState.collectAsState()
    LoanRefinanceLayout(
        state = state,
        onNextClick = viewModel::onNextClick,
        onAmountChanged = viewModel::onAmountChanged,
        onBackClick = onBackClick
    )
}

@Composable
private fun LoanRefinanceLayout(
    state: LoanRefinanceAdvancementUiState,
    onNextClick: (String) -> Unit = {},
    onAmountChanged: (String) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // States other than Loading and Success fall into the empty branch, so nothing is drawn, not
    // even the toolbar with its back action.
    when (state) {
        is LoanRefinanceAdvancementUiState.Loading -> {
            LoanRefinanceAdvancementSkeleton(onBackClick = onBackClick)
        }

        is LoanRefinanceAdvancementUiState.Success -> {
            LoanRefinanceAdvancementContent(state, onNextClick, onAmountChanged, onBackClick)
        }

        else -> {}
    }
}

@Composable
private fun LoanRefinanceAdvancementContent(
    state: LoanRefinanceAdvancementUiState.Success,
    onNextClick: (String) -> Unit,
    onAmountChanged: (String) -> Unit,
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = com.zalrilio.android.coreui.R.color.a))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoanToolbar(
            iconRes = com.zalrilio.android.coreui.R.drawable.u,
            onClick = onBackClick
        )

        Title()

        // The field shows state.amount, so typed text appears only after the view model emits it
        // back. isFocused is false whenever a request is loading. onDone sends the amount captured
        // at this recomposition.
        LoanAmountField(
            amount = state.amount,
            onAmountChange = { newAmount -> onAmountChanged(newAmount) },
            isFocused = !state.isLoading,
            onDone = { onNextClick(state.amount) }
        )

        Spacer(modifier = Modifier.height(12.sdp))

        Description()

        // A weight of 1f takes all leftover height in the column, which pushes the invalid message
        // and the button to the bottom while the rest stays at the top.
        Spacer(modifier = Modifier.weight(1f))

        // This sits directly above the button, so an error shows next to the action that submits
        // the amount.
        InvalidMessage(state.invalidMessage)

        // The button and the Done action call the same handler with the same amount. The button is
        // enabled only when state.isValid is true and shows progress while state.isLoading is
        // true.
        StepOneButton(
            modifier = Modifier.padding(24.sdp),
            isLoading = state.isLoading,
            onClick = { onNextClick(state.amount) },
            isValid = state.isValid
        )
    }
}

@Composable
private fun Title() {
    Text(
        text = stringResource(id = R.string.t2),
        color = colorResource(id = R.color.Z),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun InvalidMessage(invalidMessage: Int?) {
    // A null id composes no Text at all. A non-null value is used as a string resource id, so it
    // must refer to an existing string resource.
    invalidMessage?.let {
        Text(
            text = stringResource(id = it),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.a0),
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Description() {
    Text(
        text = stringResource(id = R.string.s2),
        modifier = Modifier
            .padding(horizontal = 32.sdp),
        color = colorResource(id = R.color.Y),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun StepOneButton(
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit,
    isValid: Boolean
) {
    LoadingButton(
        buttonTitle = stringResource(id = R.string.r2),
        modifier = modifier,
        loading = isLoading,
        enabled = isValid,
        onClick = onClick
    )
}
