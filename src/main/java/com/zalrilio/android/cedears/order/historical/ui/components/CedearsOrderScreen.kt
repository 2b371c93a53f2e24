/*
 * Shows the paged list of historical orders inside a modal bottom sheet layout, with one order's
 * detail shown in that sheet. CedearsOrderContent gets the paged orders from the view model and
 * passes order selections to showOrderDetail. Events from the view model drive the sheet. A show
 * event stores the detail in local state, and composing that state opens the sheet. A hide event
 * collapses the sheet.
 */
package com.zalrilio.android.cedears.order.historical.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.colorResource
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalrilio.android.cedears.order.detail.model.CedearsOrderDetailBottomSheet
import com.zalrilio.android.cedears.order.detail.ui.components.CedearsOrderDetailBottomsheet
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderEvent
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.core.models.ServerError

@ExperimentalMaterialApi
@Composable
fun CedearsOrderScreen(
    viewModel: CedearsOrderViewModel,
    onBackClick: () -> Unit = {},
    onInvestClick: () -> Unit = {},
    onOrderClick: (String) -> Unit,
    onErrorOccurred: (List<ServerError>) -> Unit,
) {
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Nothing here resets this to null, so after hiding, the last detail stays composed in the
    // sheet until a new one replaces it.
    var bottomSheet by remember {
        mutableStateOf<CedearsOrderDetailBottomSheet?>(null)
    }

    // The show branch only swaps the content, and the LaunchedEffect below does the opening. The
    // hide branch suspends in hide() until the sheet animation finishes.
    viewModel.events.collectEvents { event ->
        when (event) {
            is CedearsOrderEvent.ShowOrderDetailBottomSheet -> {
                bottomSheet = event.orderDetailBottomSheet
            }

            is CedearsOrderEvent.HideOrderDetailBottomSheet -> sheetState.hide()
        }
    }

    ModalBottomSheetLayout(sheetContent = {
        bottomSheet?.let { content ->
            // Open the sheet whenever a new detail is set
            LaunchedEffect(content) {
                // The effect is keyed on the content, so it reruns only when a detail that is not
                // equal to the current one arrives.
                sheetState.show()
            }
            CedearsOrderDetailBottomsheet(
                content.orderDetail,
                onOrderClick,
                viewModel::hideOrderDetailBottomSheet
            )
        }
    },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.sdp,
            topEnd = 16.sdp
        ),
        sheetBackgroundColor = colorResource(id = R.color.sheet_background)
    ) {
        // The paged orders are collected here, and the items recompose as new pages load.
        CedearsOrderContent(
            viewModel.uiState.collectAsLazyPagingItems(),
            onBackClick,
            onInvestClick,
            viewModel::showOrderDetail,
            onErrorOccurred
        )
    }
}
