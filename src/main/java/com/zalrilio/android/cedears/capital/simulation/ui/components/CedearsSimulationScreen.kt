/*
 * Hosts the simulation form inside a modal bottom sheet layout. One-shot events from the view
 * model's eventFlow go either to the caller's callbacks (review navigation, errors) or to the
 * sheet, whose content comes from a locally remembered model. The form renders the view model's
 * uiState and sends input changes and button presses straight back to the view model. Dismissing
 * the sheet calls the view model instead of hiding it here, and only the
 * HideSimulationFailedBottomSheet event closes it.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationEventModel
import com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel
import com.zalrilio.android.cedears.common.ui.components.CedearsBasicBottomSheet
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun CedearsSimulationScreen(
    viewModel: CedearsSimulationViewModel,
    onBack: () -> Unit = {},
    onReview: (CedearsReviewModel) -> Unit = {},
    onError: (List<ServerError>) -> Unit = {},
    onSheetAction: (String) -> Unit = {}
) {
    // Starts hidden, and is shared by the event handler that opens and closes the sheet and by the
    // layout that draws it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Stays null until the first sheet event, so the sheet has no content before then; hiding does
    // not reset it, so the last model stays in place while the sheet closes.
    var sheetModel by remember { mutableStateOf<CedearsBottomSheetModel?>(null) }

    // show() and hide() are suspend functions, so this handler runs in a coroutine and each branch
    // waits for its sheet animation.
    viewModel.eventFlow.collectEvents {
        when (it) {
            is CedearsSimulationEventModel.NavigateToReview -> onReview(it.model)
            is CedearsSimulationEventModel.ShowError -> onError(it.errors)
            is CedearsSimulationEventModel.ShowSimulationFailedBottomSheet -> {
                // The model is assigned before show(), so the sheet opens with this event's content.
                sheetModel = it.model
                sheetState.show()
            }

            is CedearsSimulationEventModel.ShowRestrictionBottomSheet -> {
                // Restriction sheets share the failure sheet's slot, so a newer event replaces the
                // content of a sheet that is already open.
                sheetModel = it.model
                sheetState.show()
            }

            // This is the only branch that hides the sheet, and it closes whichever model is
            // showing, including a restriction sheet.
            CedearsSimulationEventModel.HideSimulationFailedBottomSheet -> sheetState.hide()
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            sheetModel?.let { model ->
                CedearsBasicBottomSheet(
                    model = model,
                    onDismiss = viewModel::hideSimulationFailedSheet,
                    onLinkClick = onSheetAction
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .safeDrawingPadding(),
        sheetState = sheetState,
        // Only the top corners are rounded
        sheetShape = RoundedCornerShape(topStart = 16.sdp, topEnd = 16.sdp),
        sheetBackgroundColor = colorResource(R.color.bottom_sheet_background)
    ) {
        // Collected inside the layout's content lambda, so each new state redraws the form
        // underneath the sheet.
        val state by viewModel.uiState.collectAsState()
        CedearsSimulationContent(
            uiState = state,
            onBackClick = onBack,
            onMaxClick = viewModel::onMaxButtonClicked,
            onStockCountChange = viewModel::onFormattedInputChanged,
            onAmountChange = { viewModel.onSimulationAmountChanged(it) },
            onSimulateClick = { viewModel.verifySimulation() },
            onCloseClick = viewModel::clearSimulationState
        )
    }
}
