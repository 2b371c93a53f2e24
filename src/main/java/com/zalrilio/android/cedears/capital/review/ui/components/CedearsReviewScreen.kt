/*
 * Shows the CEDEAR order review screen inside a modal bottom sheet layout and routes one-shot view
 * model events to sheet changes or caller navigation. The collected events set the shared
 * bottomSheet and sheetVisible state, and the sheet content shows the sheet once a model is
 * present. The state flow drives the content, and user actions go back to the view model, which
 * answers with further events.
 */
package com.zalrilio.android.cedears.capital.review.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.cedears.capital.congrats.model.CedearsCongratsModel
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewBottomSheet
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewEvent
import com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel
import com.zalrilio.android.cedears.common.ui.components.CedearsBasicBottomSheet
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun CedearsReviewScreen(
    viewModel: CedearsReviewViewModel,
    onBackClick: () -> Unit,
    navigateToCongrats: (model: CedearsCongratsModel) -> Unit,
    openAffidavitUrl: (url: String) -> Unit
) {

    // Read by the sheet state's confirmValueChange check, so it is true for tooltip sheets and
    // false for the expired-order sheet, whose value changes that check refuses.
    var sheetVisible by remember { mutableStateOf(false) }

    // Sheet state changes are confirmed only while a tooltip sheet is showing
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            sheetVisible
        }
    )

    // Null means no sheet content is composed; setting a model is what triggers the show in the
    // sheet content.
    var bottomSheet by remember { mutableStateOf<CedearsReviewBottomSheet?>(null) }

    // hide() is a suspend call, so this handler runs in a coroutine and each hide finishes its
    // animation before the next step.
    viewModel.getEventFlow.collectEvents {
        when (it) {
            is CedearsReviewEvent.ShowTooltipBottomSheet -> {
                bottomSheet = it.bottomSheet
                sheetVisible = true
            }

            is CedearsReviewEvent.ShowExpiredOrderBottomSheet -> {
                bottomSheet = it.bottomSheet
                // Kept false so the expired-order sheet is not allowed to change state through the
                // confirm check.
                sheetVisible = false
            }

            is CedearsReviewEvent.HideTooltipBottomSheet -> modalBottomSheetState.hide()
            is CedearsReviewEvent.NavigateToCongrats -> {
                navigateToCongrats(it.congratsModel)
            }

            is CedearsReviewEvent.HideExpiredOrderBottomSheet -> {
                // Hiding first lets the sheet close before the back navigation leaves the screen.
                modalBottomSheetState.hide()
                onBackClick()
            }

            is CedearsReviewEvent.ShowAffidavit -> {
                openAffidavitUrl(it.affidavitUrl)
            }
        }
    }



    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        sheetContent = {
            bottomSheet?.let {
                // Keyed by the sheet model, so a new model shows the sheet again, while an equal
                // one assigned again does not restart the effect.
                LaunchedEffect(it) {
                    modalBottomSheetState.show()
                }
                CedearsBasicBottomSheet(model = it.cedearsBottomSheetModel, onDismiss = it.action)
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.sdp, topEnd = 16.sdp
        ),
        sheetBackgroundColor = colorResource(id = R.color.v)
    ) {
        // Tooltip rows with a null description pass an empty string to the view model.
        CedearsReviewContent(
            uiState = viewModel.uiState.collectAsState().value,
            onBackClick = onBackClick,
            onSlideToConfirm = { confirmPurchaseInputParams, affidavitVersion, icon ->
                viewModel.confirmCedearsOrder(confirmPurchaseInputParams, affidavitVersion, icon)
            },
            onAffidavitChecked = { viewModel.setAffidavitChecked(it) },
            onAffidavitClick = { affidavitFileUrl -> viewModel.showCedearsAffidavit(affidavitFileUrl) },
            onTooltipClick = { detailRowModel ->
                viewModel.showTooltipBottomSheet(
                    title = detailRowModel.title,
                    description = detailRowModel.tooltipDescription.orEmpty()
                )
            }
        )
    }

}
