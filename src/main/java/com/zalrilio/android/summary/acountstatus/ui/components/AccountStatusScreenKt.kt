/*
 * Shows the account status content under a modal bottom sheet, and keeps the sheet in step with
 * the view model. Each recomposition reads the view model's current UI state. One-off events are
 * turned into navigation callbacks or into showing and hiding the sheet. The confirm action in the
 * sheet goes back to the view model with the current summary id.
 */
package com.zalrilio.android.summary.acountstatus.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.util.hideSheet
import com.zalrilio.android.coreui.view.compose.util.showSheet
import com.zalrilio.android.summary.acountstatus.model.AccountStatusEvents
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel
import com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel

/**
 * Account summary screen using Jetpack Compose.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AccountStatusScreen(
    viewModel: AccountStatusViewModel,
    accountStatusModel: AccountStatusModel,
    handleModel: (AccountStatusModel) -> Unit = {},
    closeIcon: () -> Unit = {},
    handleError: (List<ServerError>) -> Unit,
    goToInvestmentsHome: () -> Unit,
    launchInvestmentsHome: (InvestmentIntentProvider) -> Unit,
    backIcon: () -> Unit,
    onPeriodSelected: (period: String, periodType: String?) -> Unit = { _, _ -> },
) {
    // This scope belongs to the composition, because the event handler and the sheet's dismiss
    // lambda are not composable and still need to drive the sheet.
    val coroutineScope = rememberCoroutineScope()

    // The sheet starts hidden and opens only when a ShowBottomSheet event arrives.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Reading value here makes the screen recompose on every uiState emission, so the sheet
    // content and the confirm button's enabled state follow the latest state.
    val uiModel = viewModel.uiState.collectAsState().value

    viewModel.events.collectEvents {
        // Event types not listed here fall to the else branch and are ignored.
        when (it) {
            is AccountStatusEvents.NavigateInto -> handleModel(it.accountStatusModel)
            is AccountStatusEvents.LaunchInvestmentsHome -> {
                launchInvestmentsHome(it.investmentHomeIntentProvider)
            }
            AccountStatusEvents.ShowBottomSheet -> coroutineScope.showSheet(sheetState)
            AccountStatusEvents.HideBottomSheet -> {
                coroutineScope.hideSheet(sheetState)
            }
            // NavigateTo is sent to the closeIcon callback, not to handleModel.
            AccountStatusEvents.NavigateTo -> closeIcon()
            else -> {}
        }
    }

    // The sheet is empty while bottomSheetState is null. Confirm is disabled while
    // bottomSheetIsLoading is true and does nothing when summaryId is null. An error message from
    // the sheet is wrapped as a one-element ServerError list.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        sheetContent = {
            uiModel.bottomSheetState?.let { state ->
                AccountSummaryConfirmationBottomSheet(
                    state,
                    onDismiss = { coroutineScope.hideSheet(sheetState) },
                    onError = { message -> handleError(listOf(ServerError(message = message))) },
                    onConfirm = {
                        uiModel.summaryId?.let { id -> viewModel.checkConfirmation(id) }
                    },
                    isConfirmEnabled = !uiModel.bottomSheetIsLoading
                )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.sdp, topEnd = 16.sdp),
        sheetBackgroundColor = colorResource(id = R.color.v)
    ) {
        // The main content is built from the accountStatusModel parameter rather than from
        // uiModel.
        AccountStatusContent(
            accountStatusModel,
            onPeriodSelected,
            handleError,
            goToInvestmentsHome,
            backIcon
        )
    }
}
