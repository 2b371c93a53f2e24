/*
 * Shows the loan congratulations screen by collecting the view model's UI state and choosing
 * content for it. LoanCongratsScreen makes the status bar transparent, then passes the current
 * state and three click callbacks through a full-size Scaffold to CongratsContent, which picks a
 * composable by the state's subtype. The secondary callback drives the main button on the
 * refinancing and payment screens. The action callback reaches only the money-in-account content.
 * CommonCongratsDescription is a separate styled text that does not use the state.
 */
package com.zalrilio.loan.congrats.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.loan.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.congrats.presentation.CongratsUiState
import com.zalrilio.loan.congrats.presentation.CongratsViewModel
import com.zalrilio.loan.congrats.presentation.moneyinaccount.MoneyInAccountContent
import com.zalrilio.loan.congrats.presentation.successfulpayment.SuccessfulPaymentContent
import com.zalrilio.loan.congrats.presentation.successfulrefinance.SuccessfulRefinancingContent
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun LoanCongratsScreen(
    viewModel: CongratsViewModel,
    actionClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    val systemUiController = rememberSystemUiController()
    // True in light theme, so the icons are drawn dark on the light background.
    val useDarkIcons = !isSystemInDarkTheme()
    // Status bar icons follow the system theme
    SideEffect {
        systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = useDarkIcons)
    }
    // The delegated state recomposes this screen each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    LoanCongratsLayout(uiState, actionClick, onSecondaryClick, onCloseClick)
}

@Composable
private fun LoanCongratsLayout(
    uiState: CongratsUiState,
    actionClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    Scaffold(modifier = Modifier.fillMaxSize()) {
        // Passes on the Scaffold's inner padding so the content is not drawn under its slots.
        CongratsContent(Modifier.padding(it), uiState, actionClick, onSecondaryClick, onCloseClick)
    }
}

@Composable
private fun CongratsContent(
    modifier: Modifier,
    uiState: CongratsUiState,
    actionClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: () -> Unit,
) {
    when (uiState) {
        is CongratsUiState.MoneyInAccount -> {
            MoneyInAccountContent(uiState, actionClick, onCloseClick)
        }
        is CongratsUiState.SuccessfulRefinancing -> {
            SuccessfulRefinancingContent(
                uiState = uiState,
                onNextClick = onSecondaryClick,
                onBackClick = onCloseClick,
            )
        }
        is CongratsUiState.SuccessfulPayment -> {
            // This branch passes no state, only the two callbacks.
            SuccessfulPaymentContent(
                onButtonClick = onSecondaryClick,
                onBackClick = onCloseClick,
            )
        }
        else -> {}
    }

}

@Composable
fun CommonCongratsDescription() {
    Text(
        modifier = Modifier.padding(bottom = 8.sdp),
        text = stringResource(R.string.loan_congrats_common_description),
        fontSize = 13.textSdp,
        color = colorResource(id = com.zalrilio.android.coreui.R.color.description_text).copy(alpha = 0.4f),
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}
