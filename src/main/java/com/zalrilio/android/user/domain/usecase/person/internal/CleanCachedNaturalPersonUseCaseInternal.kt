/*
 * Clears the cached natural person by calling clearUser on NaturalPersonRepository; clean returns
 * Unit, so no Result reports the outcome.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.user.api.domain.CleanCachedNaturalPersonUseCase
import com.zalrilio.android.user.data.repository.NaturalPersonRepository

internal class CleanCachedNaturalPersonUseCaseInternal(
    private val repository: NaturalPersonRepository
) : CleanCachedNaturalPersonUseCase {

    override suspend fun clean() {
        repository.clearUser()
    }
}
