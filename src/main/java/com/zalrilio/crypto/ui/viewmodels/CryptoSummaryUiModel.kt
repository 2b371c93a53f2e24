/*
 * Holds summary-screen state: a loading flag and a one-shot color model.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.util.event.Event

data class CryptoSummaryUiModel(
    val showLoading: Boolean? = false,
    val cryptoColorModel: Event<CryptoColorModel>? = null,
)
