/*
 * Gets the name from PersonRepository and turns a successful payload into PersonName through
 * PersonMapper, returning any error Result unchanged. The force flag is only passed along.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.model.person.PersonName
import com.zalrilio.android.user.domain.usecase.person.GetPersonNameUseCase

internal class GetPersonNameUseCaseInternal(
    private val mapper: PersonMapper,
    private val repository: PersonRepository
) : GetPersonNameUseCase {

    /**
     * The operator modifier allows useCase(force); when the repository errors, the mapper is never
     * called.
     */
    override suspend operator fun invoke(force: Boolean): Result<PersonName> {
        return when (val response = repository.getName(force)) {
            is Result.Error -> response
            is Result.Success -> {
                val personName = mapper.toPersonName(response.data)
                personName.toSuccess()
            }
        }
    }
}
