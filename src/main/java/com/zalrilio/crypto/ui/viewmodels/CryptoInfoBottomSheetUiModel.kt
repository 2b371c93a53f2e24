/*
 * Carries one-shot events for the info bottom sheet: model data to show, and a signal that its
 * button was handled.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.info.CryptoInfoBottomSheetModel

data class CryptoInfoBottomSheetUiModel(
    val showSuccessBottomSheetData: Event<CryptoInfoBottomSheetModel>? = null,
    val finishClickButton: Event<NullModel>? = null
)
