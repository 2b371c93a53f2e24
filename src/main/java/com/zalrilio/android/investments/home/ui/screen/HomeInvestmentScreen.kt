/*
 * Shows the investment home content under a modal bottom sheet and reacts to view-model events.
 * NavigateToActivity passes its investment type to navigateTo, ShowBottomSheet stores its model in
 * remembered state and then opens the sheet, and HideBottomSheet closes it. The sheet picks a
 * basic or fancy layout from the stored model's type, and each layout gets
 * viewModel::hideBottomSheet as its close action. The content underneath follows
 * viewModel.uiState.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetType
import com.zalrilio.android.investments.home.model.InvestmentEventModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.android.investments.home.ui.bottomsheet.InvestmentBasicBottomSheet
import com.zalrilio.android.investments.home.ui.bottomsheet.InvestmentFancyBottomSheet
import com.zalrilio.android.investments.home.ui.viewmodel.InvestmentViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeInvestmentScreen(
    viewModel: InvestmentViewModel,
    onBackClick: () -> Unit,
    navigateTo: (type: InvestmentType) -> Unit
) {
    // Starts hidden, and in this code only a ShowBottomSheet event opens it.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Holds the model the sheet displays. It is null until the first ShowBottomSheet event and is
    // never cleared here, so the last model stays on screen while the sheet hides.
    val currentModel = remember { mutableStateOf<InvestmentBottomsheetModel?>(null) }
    val events = viewModel.events
    // show() and hide() are suspend functions of the sheet state, so this handler runs in a
    // coroutine, and each call suspends until its animation ends.
    events.collectEvents {
        when (it) {
            is InvestmentEventModel.NavigateToActivity -> {
                navigateTo(it.investmentType)
            }

            is InvestmentEventModel.ShowBottomSheet -> {
                // The model is written before show() so that the sheet opens with the new content
                // rather than the previous one.
                currentModel.writeBottomSheetModel(it.bottomsheetModel)
                modalBottomSheetState.show()
            }

            InvestmentEventModel.HideBottomSheet -> {
                modalBottomSheetState.hide()
            }

            else -> Unit
        }
    }
    // The sheet background is fully transparent, so each sheet layout draws its own surface, and
    // the scrim dims the content at 30% opacity.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxWidth(),
        sheetContent = {
            val currentModel = currentModel.readBottomSheetModel()
            currentModel?.let {
                // Any type other than BASIC or FANCY leaves the sheet empty.
                when (it.bottomsheetType) {
                    InvestmentBottomsheetType.BASIC -> InvestmentBasicBottomSheet(
                        it,
                        viewModel::hideBottomSheet
                    )

                    InvestmentBottomsheetType.FANCY ->
                        InvestmentFancyBottomSheet(
                            it,
                            viewModel::hideBottomSheet
                        )

                    else -> Unit
                }
            }
        },
        sheetState = modalBottomSheetState,
        sheetGesturesEnabled = true,
        sheetShape = RoundedCornerShape(topStart = 135.sdp, topEnd = 135.sdp),
        sheetElevation = 0.sdp,
        sheetBackgroundColor = colorResource(R.color.B1).copy(alpha = 0f),
        scrimColor = colorResource(R.color.K0).copy(alpha = 0.3f),
    ) {
        // collectAsState is called on a StateFlow here, so each new UI state recomposes the
        // content.
        val state by viewModel.uiState.collectAsState()
        HomeInvestmentContent(
            state.homeInvestmentState,
            viewModel::onInvestmentTapped,
            onBackClick
        )
    }
}

/**
 * Reading value inside sheetContent makes that lambda recompose when a new model is written.
 */
private fun MutableState<InvestmentBottomsheetModel?>.readBottomSheetModel():
    InvestmentBottomsheetModel? = value

private fun MutableState<InvestmentBottomsheetModel?>.writeBottomSheetModel(
    value: InvestmentBottomsheetModel
) {
    this.value = value
}
