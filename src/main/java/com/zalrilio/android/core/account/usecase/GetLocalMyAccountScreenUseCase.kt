package com.zalrilio.android.core.account.usecase

/**
 * The result is untyped and may be null, so callers must check and cast it themselves.
 */
interface GetLocalMyAccountScreenUseCase {

    suspend fun getLocalMyAccountScreen(): Any?
}
