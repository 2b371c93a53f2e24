/*
 * Converts a user-domain address model into the core Address, splitting the province into id and
 * label fields and replacing absent optional values with defaults.
 */
package com.zalrilio.android.pymes_onboarding.address.domain

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.user.domain.model.person.address.AddressModel

class AddressMapper {
    /**
     * A null apartment or floor becomes an empty string, and missing coordinates give a latitude
     * and longitude of 0.0.
     */
    fun toAddress(model: AddressModel): Address {
        return Address(
            number = model.number,
            apartment = model.apartment.orEmpty(),
            province = model.province.id,
            provinceLabel = model.province.label,
            locality = model.locality,
            street = model.street,
            zipCode = model.zipCode,
            floor = model.floor.orEmpty(),
            comments = model.comments,
            latitude = model.coordinates?.latitude ?: 0.0,
            longitude = model.coordinates?.longitude ?: 0.0,
            placeId = model.placeId
        )
    }
}
