/*
 * Implements the marital status change by delegating straight to PersonRepository, with no
 * validation or mapping in between.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.models.user.MaritalStatus
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.usecase.person.ChangeMaritalStatusUseCase

internal class ChangeMaritalStatusUseCaseInternal(
    private val repository: PersonRepository
) : ChangeMaritalStatusUseCase {

    /**
     * The return type is inferred from the repository call.
     */
    override suspend fun changeMaritalStatus(maritalStatus: MaritalStatus) =
        repository.changeMaritalStatus(maritalStatus)
}
