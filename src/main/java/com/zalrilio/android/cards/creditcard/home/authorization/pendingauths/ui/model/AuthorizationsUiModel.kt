/*
 * Bundles nullable Event-wrapped screen commands covering data, loading, success, empty,
 * bottom-sheet dismissal and server-error states.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * A null field means no such command; showData and showSuccess share one data type.
 */
data class AuthorizationsUiModel(
    val showData: Event<AuthorizationsDataUiModel>?,
    val showLoading: Event<NullModel>?,
    val showSuccess: Event<AuthorizationsDataUiModel>?,
    val showNoAuthorizations: Event<NullModel>?,
    val dismissBottomSheet: Event<NullModel>?,
    val showErrors: Event<List<ServerError>>?
)
