/*
 * Contract for a suspend call that returns a locally held string.
 */
package com.zalrilio.android.core.account.usecase

interface GetLocalMyAccountScreenUseCase {
    suspend fun getLocalMyAccountScreen(): String
}
