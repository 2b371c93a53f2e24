/*
 * Three states of a token request: loading, a received token, or a list of server errors, sealed
 * so that when checks can be exhaustive.
 */
package com.zalrilio.android.linkaccounts.domain.model

import com.zalrilio.android.core.models.ServerError

sealed class LinkAccountTokenState {
    data class Error(val error: List<ServerError>) : LinkAccountTokenState()
    data class Success(val token: LinkAccountTokenModel) : LinkAccountTokenState()
    object Loading : LinkAccountTokenState()
}
