/*
 * Implements the debit-card request check by passing the force flag straight to the user
 * repository and returning its result unchanged.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.WasOnceRequestDebitCardUseCase

internal class WasOnceRequestDebitCardUseCaseInternal(
    private val repository: UserRepository
) : WasOnceRequestDebitCardUseCase {
    override suspend fun invoke(force: Boolean) =
        repository.wasOnceRequestDebitCard(force)
}
