/*
 * Forwards an occupation change to PersonRepository unchanged; the use case adds no checks,
 * mapping or caching of its own.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.models.user.Occupation
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.usecase.person.ChangeOccupationUseCase

internal class ChangeOccupationUseCaseInternal(
    private val repository: PersonRepository
) : ChangeOccupationUseCase {

    /**
     * The Result type is inferred from the repository's return.
     */
    override suspend fun changeOccupation(occupation: Occupation) =
        repository.changeOccupation(occupation)

}
