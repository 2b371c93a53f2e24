/*
 * Converts ATM DTOs from the data layer into AtmModel domain objects field by field, handing the
 * nested service type to ServiceTypeMapper. AtmSearchResultMapper calls mapList for each page of
 * results.
 */
package com.zalrilio.android.depositwithdraw.domain.mappers.impl

import com.zalrilio.android.depositwithdraw.data.dto.AtmRestrictedDto
import com.zalrilio.android.depositwithdraw.domain.models.AtmModel

class AtmMapper(
    private val serviceTypeMapper: ServiceTypeMapper
) {
    /**
     * Keeps input order and size, and an empty list yields an empty list.
     */
    fun mapList(entityList: List<AtmRestrictedDto>): List<AtmModel> {
        return entityList.map {
            toModel(it)
        }
    }

    fun toModel(entity: AtmRestrictedDto): AtmModel {
        return with(entity) {
            // atmDescription, bubbleIconPath and iconImage are not passed, so each mapped model
            // gets the constructor defaults for them. A null serviceType stays null and never
            // reaches ServiceTypeMapper.
            AtmModel(
                address = address,
                bank = bank,
                cardless = cardless,
                cardlessOperations = cardlessOperations,
                cirrus = cirrus,
                deposit = deposit,
                dollars = dollars,
                enabled = enabled,
                publicAccess = publicAccess,
                touch = touch,
                twentyFourHours = twentyFourHours,
                layout = layout,
                locality = locality,
                province = province,
                zipCode = zipCode,
                latitude = latitude,
                longitude = longitude,
                weekdayHours = weekdayHours,
                saturdayHours = saturdayHours,
                sundayHours = sundayHours,
                serviceType = serviceType
                    ?.let { serviceTypeMapper.mapServiceType(it) },
                canObtainToken = canObtainToken
            )
        }
    }
}
