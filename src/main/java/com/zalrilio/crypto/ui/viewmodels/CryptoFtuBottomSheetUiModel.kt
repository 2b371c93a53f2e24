package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * Fields are one-shot Events. A null field means that action is not requested in this model.
 */
data class CryptoFtuBottomSheetUiModel(
    /**
     * This event will be sent to show the tyc for creating a crypto account.
     */
    val showTycCreateCryptoAccount: Event<NullModel>? = null,

    /**
     * This event will be sent when we need to hide crypto ftu bottom sheet.
     */
    val dismissBottomSheet: Event<NullModel>? = null
)
