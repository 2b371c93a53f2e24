/*
 * Copies an ATM service type DTO into its domain model field by field, with no defaults or
 * conversion. It is stateless, and AtmMapper uses it for each ATM that has a service type.
 */
package com.zalrilio.android.depositwithdraw.domain.mappers.impl

import com.zalrilio.android.depositwithdraw.data.dto.AtmServiceTypeDto
import com.zalrilio.android.depositwithdraw.domain.models.AtmServiceTypeModel

class ServiceTypeMapper {

    fun mapServiceType(entity: AtmServiceTypeDto): AtmServiceTypeModel {
        return with(entity) {
            AtmServiceTypeModel(
                grayImage = grayimage,
                iconImage = iconImage,
                name = name,
                serviceType = serviceType,
                depositLimit = depositLimit,
                withdrawLimit = withdrawLimit,
                canObtainToken = canObtainToken
            )
        }
    }
}
