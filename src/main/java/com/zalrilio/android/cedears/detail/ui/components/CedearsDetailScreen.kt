/*
 * Shows a cedear's detail content inside a modal bottom sheet layout and turns view-model events
 * into navigation callbacks or sheet changes. Events that open a sheet only store its model in
 * local state. The sheet content then reads that state and expands the sheet from a LaunchedEffect
 * keyed on the model, so opening runs event, state change, recomposition, show(). Hiding calls the
 * sheet state directly. The main content reads the view model's uiState and sends clicks back to
 * the view model or to the caller's callbacks.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.common.ui.components.CedearsBasicBottomSheet
import com.zalrilio.android.cedears.detail.model.CedearsDetailBottomSheet
import com.zalrilio.android.cedears.detail.model.CedearsDetailEvent
import com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CedearsDetailScreen(
    viewModel: CedearsDetailViewModel,
    onBack: () -> Unit = {},
    onStatusClick: (String, CedearsStatusModel?) -> Unit = { _, _ -> },
    onShowSimulation: (CedearsSimulationModel) -> Unit = {},
    onInvestorTest: () -> Unit = {},
    onSignUp: () -> Unit = {},
    onAccountStatus: (AccountStatusModel) -> Unit = {},
    onHistoricalChange: (List<*>) -> Unit = {}
) {

    // Starts hidden and is only expanded by the LaunchedEffect in the sheet content once a sheet
    // model has been stored.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // Null means the sheet content renders nothing; remember keeps the chosen model across
    // recompositions.
    val currentBottomSheet = remember { mutableStateOf<CedearsDetailBottomSheet?>(null) }

    viewModel.events.collectEvents { event ->
        when (event) {

            is CedearsDetailEvent.ShowSimulationActivity -> {
                onShowSimulation(event.simulation)
            }
            is CedearsDetailEvent.ShowInvestorTestActivity -> {
                onInvestorTest()
            }

            is CedearsDetailEvent.ShowSignUpActivity -> {
                onSignUp()
            }

            is CedearsDetailEvent.ShowAccountStatusActivity -> {
                onAccountStatus(event.accountStatus)
            }

            is CedearsDetailEvent.ShowWorkingHourBottomSheet -> {
                // Storing the model recomposes the sheet content, which then expands the sheet;
                // the tooltip branch below takes the same path.
                currentBottomSheet.bottomSheet = event.sheet
            }
            is CedearsDetailEvent.ShowTooltipBottomSheet -> {
                currentBottomSheet.bottomSheet = event.sheet
            }

            is CedearsDetailEvent.HideBottomSheet -> {
                // Only collapses the sheet; the stored model stays set, so the sheet keeps its
                // last content while hidden.
                modalBottomSheetState.hide()
            }
        }
    }

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.sdp,
            topEnd = 16.sdp,
        ),
        sheetBackgroundColor = colorResource(R.color.bottom_sheet_background),
        sheetContent = {
            currentBottomSheet.bottomSheet?.let { sheet ->
                // Expand the sheet each time a new one is set
                LaunchedEffect(sheet) {
                    // The effect restarts only when the key changes by equality, so storing an
                    // equal model again does not call show() a second time.
                    modalBottomSheetState.show()
                }
                // Dismissal goes to the view model rather than hiding the sheet here.
                CedearsBasicBottomSheet(
                    model = sheet.cedearsBottomSheetModel,
                    onDismiss = viewModel::dismissBottomSheet
                )
            }
        }
    ) {
        // Each new uiState value recomposes only this content, not the sheet.
        val viewState by viewModel.uiState.collectAsState()
        CedearsDetailContent(
            uiState = viewState,
            onBackClick = onBack,
            onHistoricalClick = { onStatusClick(it, viewModel.getStatusModel()) },
            onSimulationSelected = viewModel::onSimulationRequested,
            onRowClick = viewModel::showTooltip,
            onError = onHistoricalChange
        )
    }
}

/**
 * Renames value so the event branches read as plain assignments of the sheet model.
 */
private var MutableState<CedearsDetailBottomSheet?>.bottomSheet: CedearsDetailBottomSheet?
    get() = value
    set(value) { this.value = value }
