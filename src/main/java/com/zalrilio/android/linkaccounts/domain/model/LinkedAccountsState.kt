/*
 * Models three outcomes of loading linked accounts: in progress, a loaded list, or the returned
 * server errors.
 */
package com.zalrilio.android.linkaccounts.domain.model

import com.zalrilio.android.core.models.ServerError

sealed class LinkedAccountsState {
    object Loading : LinkedAccountsState()
    data class Success(val result: LinkedAccountsListModel) : LinkedAccountsState()
    data class Error(val error: List<ServerError>) : LinkedAccountsState()
}
