/*
 * Serves the creation date by passing the force flag through to PersonRepository and returning its
 * Result<Date> as is.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.usecase.person.GetCreationDateUseCase
import java.util.Date

internal class GetCreationDateUseCaseInternal(
    private val repository: PersonRepository
) : GetCreationDateUseCase {

    /**
     * The operator modifier lets callers write useCase(force).
     */
    override suspend operator fun invoke(force: Boolean): Result<Date> {
       return repository.getCreationDate(force)
    }
}
