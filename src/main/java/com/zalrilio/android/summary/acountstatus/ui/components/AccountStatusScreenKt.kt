package com.zalrilio.android.summary.acountstatus.ui.components

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.util.hideSheet
import com.zalrilio.android.coreui.view.compose.util.showSheet
import com.zalrilio.android.summary.acountstatus.model.AccountStatusEvents
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel
import com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel

/**
 * Account summary screen using Jetpack Compose.
 */
@Composable
internal fun AccountStatusScreen(
    viewModel: AccountStatusViewModel,
    accountStatusModel: AccountStatusModel,
    handleModel: (AccountStatusModel) -> Unit = {},
    onNavigateTo: () -> Unit = {},
    onError: (String) -> Unit,
    goToInvestmentsHome: () -> Unit,
    launchInvestmentsHome: (String?) -> Unit,
    onBack: () -> Unit,
    handleNames: (userName: String, tradingName: String?) -> Unit = { _, _ -> },
) {
    // Sheet show and hide calls run on this scope, which is kept across recompositions and
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The sheet starts hidden and opens only on a ShowBottomSheet event.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Reading the collected value here recomposes the whole screen on every uiState emission.
    val uiModel = viewModel.uiState.collectAsState().value

    viewModel.events.collectEvents {
        // Events not matched below are ignored.
        when (it) {
            is AccountStatusEvents.NavigateInto -> handleModel(it.accountStatusModel)
            is AccountStatusEvents.LaunchInvestmentsHome -> {
                launchInvestmentsHome(it.investmentHomeIntentProvider)
            }
            AccountStatusEvents.ShowBottomSheet -> coroutineScope.showSheet(sheetState)
            AccountStatusEvents.HideBottomSheet -> {
                coroutineScope.hideSheet(sheetState)
            }
            AccountStatusEvents.NavigateTo -> onNavigateTo()
            else -> {}
        }
    }

    // The sheet body is empty while bottomSheetState is null. Retry calls checkConfirmation only
    // when summaryId is non-null, so a retry without an id does nothing.
    ModalBottomSheetLayout(
        modifier = Modifier
            .f()
            .b(),
        sheetContent = {
            uiModel.bottomSheetState?.let { state ->
                AccountSummaryConfirmationBottomSheet(
                    state,
                    onPrimaryButtonClicked = { coroutineScope.hideSheet(sheetState) },
                    onError = onError,
                    retryCallback = {
                        uiModel.summaryId?.let { id -> viewModel.checkConfirmation(id) }
                    },
                    isLoading = uiModel.bottomSheetIsLoading
                )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = getSdp(16), topEnd = getSdp(16)),
        sheetBackgroundColor = colorResource(id = R.color.v)
    ) {
        // The content is drawn from the accountStatusModel parameter, not from uiModel, so uiState
        // changes do not alter it.
        AccountStatusContent(
            accountStatusModel,
            handleNames,
            onError,
            goToInvestmentsHome,
            onBack
        )
    }
}
