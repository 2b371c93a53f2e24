/*
 * Holds the state of the crypto first-use bottom sheet. The two loading flags default to false.
 * Errors, account creation, the two TyC strings and button enabling come as nullable one-shot
 * Events.
 */
package com.zalrilio.crypto.ui.models

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class CryptoFtuLiriumBottomSheetUiModel(
    val showLoading: Boolean = false,
    val showButtonLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val successCryptoAccountCreated: Event<NullModel>? = null,
    val openLiriumTyC: Event<String>? = null,
    val openZalrilioTyC: Event<String>? = null,
    val enableButton: Event<Boolean>? = null,
)
