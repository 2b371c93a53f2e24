/*
 * Loads the person's identification from PersonRepository, honoring the force flag, and maps a
 * successful payload to PersonIdentification via PersonMapper. Errors skip the mapper and go back
 * to the caller as returned.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.model.person.PersonIdentification
import com.zalrilio.android.user.domain.usecase.person.GetPersonIdentificationUseCase

internal class GetPersonIdentificationUseCaseInternal(
    private val mapper: PersonMapper,
    private val repository: PersonRepository
) : GetPersonIdentificationUseCase {

    override suspend fun invoke(force: Boolean): Result<PersonIdentification> {
        return when (val response = repository.getIdentification(force)) {
            is Result.Success -> {
                // Mapping runs only on Success; toSuccess then rewraps the mapped value in a
                // Result.
                val identification = mapper.toPersonIdentification(response.data)
                identification.toSuccess()
            }
            is Result.Error -> response
        }
    }
}
