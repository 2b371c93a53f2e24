/*
 * Fetches the main address from PersonRepository and converts a successful payload to the domain
 * AddressModel through PersonMapper. An error Result is returned as is, so only successful data is
 * mapped.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.model.person.address.AddressModel
import com.zalrilio.android.user.domain.usecase.person.GetMainAddressUseCase

internal class GetMainAddressUseCaseInternal(
    private val mapper: PersonMapper,
    private val repository: PersonRepository
) : GetMainAddressUseCase {

    override suspend fun invoke(force: Boolean): Result<AddressModel> {
        // Being exhaustive without an else branch, this when relies on Error and Success covering
        // every Result.
        return when (val response = repository.getMainAddress(force)) {
            is Result.Error -> response
            is Result.Success -> {
                val address = mapper.toAddressModel(response.data)
                address.toSuccess()
            }
        }
    }
}
