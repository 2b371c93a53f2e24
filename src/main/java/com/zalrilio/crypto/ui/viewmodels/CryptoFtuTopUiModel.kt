/*
 * Holds the one-shot event CryptoFtuTopViewModel emits when the user taps start.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class CryptoFtuTopUiModel(
    val showFtuBottomSheet: Event<NullModel>? = null
)
