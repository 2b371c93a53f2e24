/*
 * Holds the bottom sheet state; a null bindButtons leaves the shown buttons unchanged.
 */
package com.zalrilio.android.transfers.presentation.model

import com.zalrilio.android.core.util.event.Event

data class TransferBottomSheetUiModel(
    val onButtonClick: Event<TransferButton?>,
    val bindButtons: List<TransferButton>? = null
)
