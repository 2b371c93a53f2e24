/*
 * Renders the refinance advancement info screen from the view model's state flow. The public entry
 * point collects uiState and hands each value to a private layout, which shows a skeleton while
 * loading and the full content on success. The success content stacks a toolbar, titles, a
 * description, a two-row detail card of the advance and refinance amounts, and a continue button
 * pinned to the bottom. Back and continue clicks go straight through to the caller's callbacks,
 * and no state is held here.
 */
package com.zalrilio.loan.refinance.advancementinfo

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
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.commons.ui.buttonPadding
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.commons.ui.detailcard.DetailCard
import com.zalrilio.loan.refinance.options.presentation.composables.LoanOverTitle
import com.zalrilio.loan.refinance.options.presentation.composables.LoanScreenTitle

@Composable
fun LoanRefinanceAdvancementInfoScreen(
    viewModel: LoanRefinanceAdvancementInfoViewModel,
    onBackClick: () -> Unit = {},
    onContinueClick: () -> Unit = {}
) {
    // collectAsState subscribes while this composable stays in composition, and each new uiState
    // value recomposes the layout below with that value.
    val uiState = viewModel.uiState.collectAsState()
    LoanRefinanceAdvancementInfoLayout(uiState.value, onBackClick, onContinueClick)
}

@Composable
private fun LoanRefinanceAdvancementInfoLayout(
    state: RefinanceAdvancementInfoUiState,
    onBackClick: () -> Unit = {},
    onContinueClick: () -> Unit = {}
) {
    // Only Loading and Success draw anything, so any other state falls through to the empty branch
    // and leaves the screen blank. The skeleton gets the back callback so the user can still leave
    // while loading.
    when (state) {
        is RefinanceAdvancementInfoUiState.Loading -> LoanRefinanceAdvancementInfoSkeleton(onBack = onBackClick)
        is RefinanceAdvancementInfoUiState.Success -> SuccessContent(state, onBackClick, onContinueClick)
        else -> {}
    }
}

@Composable
private fun SuccessContent(
    success: RefinanceAdvancementInfoUiState.Success,
    onBackClick: () -> Unit = {},
    onContinueClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(colorResource(com.zalrilio.android.coreui.R.color.a))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoanToolbar(iconRes = com.zalrilio.android.coreui.R.drawable.u, onClick = onBackClick)

        LoanOverTitle(
            modifier = Modifier.padding(horizontal = 32.sdp),
            subtitle = stringResource(id = R.string.H4),
        )
        LoanScreenTitle(
            modifier = Modifier.padding(horizontal = 32.sdp),
            title = stringResource(id = R.string.I4),
        )
        Spacer(modifier = Modifier.height(2.sdp))
        Description()
        Spacer(modifier = Modifier.height(12.sdp))
        // Rows appear in list order, the advance amount first and then the refinance amount, each
        // value taken as-is from the Success state.
        DetailCard(
            modifier = Modifier.padding(all = 16.sdp),
            items = listOf(
                DetailCardItemUiModel(
                    labelId = R.string.F4,
                    value = success.amountToAdvance,
                ),
                DetailCardItemUiModel(
                    labelId = R.string.J4,
                    value = success.amountToRefinance,
                )
            )
        )

        // Inside a Column, weight(1f) makes this spacer take all leftover height and push the
        // button to the bottom edge. It only has height to take because the column uses
        // fillMaxSize.
        Spacer(modifier = Modifier.weight(1f))
        // Loading and enabled are fixed, so the button never shows progress or disables itself,
        // and tapping it only invokes onContinueClick.
        LoadingButton(
            buttonTitle = stringResource(id = R.string.r2),
            modifier = Modifier.buttonPadding(),
            loading = false,
            enabled = true,
            onClick = onContinueClick
        )
    }
}

@Composable
private fun Description() {
    // The text is drawn at half the opacity of the base color resource and centered within the
    // same 32-unit side padding the titles above use.
    Text(
        text = stringResource(id = com.zalrilio.loan.R.string.G4),
        modifier = Modifier.padding(horizontal = 32.sdp),
        color = colorResource(com.zalrilio.android.coreui.R.color.E0).copy(alpha = 0.5f),
        fontWeight = FontWeight.Normal,
        fontSize = 13.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
