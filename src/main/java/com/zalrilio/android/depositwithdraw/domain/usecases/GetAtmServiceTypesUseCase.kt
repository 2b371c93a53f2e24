/*
 * Fetches the default ATM filters and turns them into the two Pago Fácil service-type models, in a
 * fixed order.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.depositwithdraw.data.dto.AtmServiceTypeDto
import com.zalrilio.android.depositwithdraw.domain.mappers.impl.ServiceTypeMapper
import com.zalrilio.android.depositwithdraw.domain.models.AtmServiceTypeModel
import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository

class GetAtmServiceTypesUseCase(
    private val repository: DepositWithdrawRepository,
    private val serviceTypeMapper: ServiceTypeMapper,
) {

    // Maps only the Pago Fácil and Pago Fácil Plus types; a missing one becomes null.
    private fun mapServiceTypes(serviceTypeList: List<AtmServiceTypeDto>): List<AtmServiceTypeModel?> {
        // find takes the first DTO with this name, so later duplicates are ignored; run and let
        // call the mapper only when a match exists.
        val pagoFacil = serviceTypeList.find { serviceTypeDto ->
            serviceTypeDto.serviceType == "PAGO_FACIL"
        }.run {
            this?.let {
                serviceTypeMapper.mapServiceType(it)
            }
        }
        val pagoFacilPlus = serviceTypeList.find { serviceTypeDto ->
            serviceTypeDto.serviceType == "PAGO_FACIL_PLUS"
        }.run {
            this?.let {
                serviceTypeMapper.mapServiceType(it)
            }
        }
        // On success the result has two slots, Pago Fácil first and Plus second, so callers can
        // index by position. Example: DTOs for REDLINK and PAGO_FACIL_PLUS give [null, mapped
        // Plus].
        return listOf(
            pagoFacil, pagoFacilPlus,
        )
    }

    suspend fun getAtmServiceTypes(): List<AtmServiceTypeModel?> {
        // An error gives an empty list rather than two nulls, so callers can tell a failed fetch
        // from missing types.
        val response: Result<Any> = repository.fetchDefaultFilters()
        return when (response) {
            is Result.Error -> emptyList()

            is Result.Success<Any> -> {
                mapServiceTypes(response.data as List<AtmServiceTypeDto>)
            }
        }

    }
}
