/*
 * UI events for the linked-accounts list: errors to show and the account that was clicked.
 */
package com.zalrilio.android.linkaccounts.domain.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class LinkedAccountUiModel(
    val showErrors: Event<List<ServerError>?>,
    val itemClicked: Event<LinkedAccountModel>?
)
