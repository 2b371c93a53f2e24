/*
 * Resolves the user's CUIT/CUIL by delegating to the person identification use case.
 */
package com.zalrilio.android.aliasandcbu.domain

import com.zalrilio.android.core.aliasandcbu.GetUserCuitCuilUseCase
import com.zalrilio.android.user.domain.usecase.person.GetPersonIdentificationUseCase

internal class GetUserCuitCuilUseCaseImpl(
    private val getPersonIdentificationUseCase: GetPersonIdentificationUseCase,
) : GetUserCuitCuilUseCase {
    /**
     * Yields null whenever the identification result has no data, instead of raising an error.
     */
    override suspend fun getUserCuitCuil(): String? =
        getPersonIdentificationUseCase().data?.cuitCuil
}
