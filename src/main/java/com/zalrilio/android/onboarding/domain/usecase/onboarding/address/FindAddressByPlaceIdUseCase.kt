/*
 * Fetches a place by its id through the place client wrapper and turns it into an Address, passing
 * the provinces list to the mapper.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.address

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.onboarding.data.service.dto.ProvinceDto
import com.zalrilio.android.onboarding.domain.mapper.PlaceToAddressMapper
import com.zalrilio.android.onboarding.util.PlaceClientWrapper

class FindAddressByPlaceIdUseCase(
    private val placeClientWrapper: PlaceClientWrapper,
    private val mapper: PlaceToAddressMapper
) {
    suspend operator fun invoke(placeId: String, provinces: List<ProvinceDto>): Result<Address> {
        val placeResult = placeClientWrapper.fetchPlace(placeId)
        // On success only the place is taken from the fetched data and mapped; an error result is
        // returned as-is and the mapper is not called.
        return when (placeResult) {
            is Result.Success -> {
                val place = placeResult.data.place
                val address = mapper.fromPlace(
                    place = place,
                    provinces = provinces
                )
                Result.Success(address)
            }
            is Result.Error -> {
                placeResult
            }
        }
    }
}
