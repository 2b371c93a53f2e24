/*
 * Holds one immutable snapshot of an account lookup screen's state. Every field is nullable and
 * has a default, so a new state can be built by naming only the fields that differ.
 */
package com.zalrilio.android.transfers.lookup.viewmodel

import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class LookupUiModel(
    val showLoading: Boolean? = false,
    val showErrors: List<ServerError>? = null,
    val externalAccount: ExternalAccount? = null,
    val isMyAccount: Boolean? = false,
    val isAgeValid: Boolean? = false,
    val isLimited: Boolean? = false,
    val showMismatchCurrency: Event<NullModel>? = null,
    val successLookUp: ExternalAccount? = null,
    val errorLookUp: List<ServerError>? = null
)
