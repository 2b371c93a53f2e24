/*
 * Renders the home screen as a modal bottom sheet laid over the main home content, with both
 * driven by the view model. The UI and status flows are collected as Compose state. The view
 * model's event flow picks which sheet model to show. Content callbacks either ask the view model
 * to emit those sheet events or forward to the caller's navigation and error handlers. The
 * status's online flag is turned into an opened or closed market-hours pill.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.cedears.common.model.CedearsMarketHoursPillModel
import com.zalrilio.android.cedears.common.ui.components.CedearsBasicBottomSheet
import com.zalrilio.android.cedears.home.model.CedearsHomeBottomSheet
import com.zalrilio.android.cedears.home.model.CedearsHomeEvent
import com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.util.hideSheet

import kotlinx.coroutines.flow.FlowCollector
import com.zalrilio.android.core.models.ServerError

@Composable
fun CedearsHomeScreen(
    viewModel: CedearsHomeViewModel,
    onBackClick: () -> Unit = {},
    onSearchSelected: (CedearsStatusModel?) -> Unit = {},
    onOrderSelected: (CedearsStatusModel?) -> Unit = {},
    onItemClick: (String) -> Unit = {},
    showErrors: (List<ServerError>) -> Unit = {},
) {
    // Passed unchanged to the content on every recomposition, so any UI-state emission redraws the
    // home content.
    val uiState by viewModel.getUiStateFlow().collectAsState()
    // May be null before status is known; the search and order callbacks then pass null through.
    val statusState by viewModel.getStatusStateFlow().collectAsState()
    val modalSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Holds the most recent sheet requested by an event. While it is null, the sheet slot composes
    // nothing. It survives recomposition because it is remembered.
    val sheetToShow = remember{ mutableStateOf<CedearsHomeBottomSheet?>(null) }

    viewModel.getEventFlow().collectEvents(
        remember {
            // Remembered so the same collector instance is reused across recompositions. The when
            // is used as an expression without an else, so it must cover every event subtype, and
            // a new event type needs a branch here.
            FlowCollector<CedearsHomeEvent> { event ->
                val sheet = when (event) {
                    is CedearsHomeEvent.ShowRatesBottomSheet -> event.model
                    is CedearsHomeEvent.ShowWorkingHoursBottomSheet -> event.model
                }
                // Setting this recomposes the sheet content, which then opens the sheet through
                // the LaunchedEffect below.
                sheetToShow.value = sheet
            }
        }
    )

    ModalBottomSheetLayout(
        sheetContent = {
            sheetToShow.value?.let { sheet ->
                LaunchedEffect(sheet) {
                    // show() suspends, so it runs inside an effect keyed on the sheet. A different
                    // sheet value restarts it, while recomposing with the same sheet does not call
                    // show again.
                    modalSheetState.show()
                }
                // Hiding also suspends, so the non-suspending dismiss callback launches it on the
                // remembered scope.
                CedearsBasicBottomSheet(model = sheet.cedearsBottomSheetModel, onDismiss = {
                    scope.hideSheet(modalSheetState)
                })
            }
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.sdp, topEnd = 16.sdp),
        sheetBackgroundColor = colorResource(R.color.bottom_sheet_background),
        content = {
            statusState
                ?.workingHoursModel?.isOnline
                .marketHoursPill().let { pillModel ->
                    CedearsHomeContent(
                        cedearsHomeState = uiState,
                        marketHoursPill = pillModel,
                        onBackClick = onBackClick,
                        onInvestClick = { onSearchSelected(statusState) },
                        onHoldingHeaderClick = { viewModel.showRatesBottomSheet() },
                        onSeeAllClick = { viewModel.showWorkingHoursBottomSheet() },
                        onTickerClick = onItemClick,
                        onErrors = showErrors,
                        onPendingOrdersClick = { onOrderSelected(statusState) },
                        onRetry = { viewModel.reload() }
                    )
                }
        }
    )
}

/**
 * Only true yields OPENED. False and null both give CLOSED, so the pill reads closed until the
 * status has loaded.
 */
private fun Boolean?.marketHoursPill() =
    if (this == true) {
        CedearsMarketHoursPillModel.OPENED
    } else {
        CedearsMarketHoursPillModel.CLOSED
    }
