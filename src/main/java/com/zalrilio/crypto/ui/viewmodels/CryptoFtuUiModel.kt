/*
 * Holds two navigation events, a loading flag and server errors; each defaults to null or false,
 * so callers set only what applies.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CryptoFtuUiModel(
    val showCryptoHome: Event<NullModel>? = null,
    val showFtu: Event<NullModel>? = null,
    val showLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null
)
