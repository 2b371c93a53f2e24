/*
 * Converts the domain address into the core Address model, replacing absent optional fields with
 * defaults.
 */
package com.zalrilio.android.user.domain.model.person.address

import com.zalrilio.android.core.models.user.Address

fun AddressModel.toAddress(): Address {
    // Missing coordinates become 0.0, 0.0; placeId stays nullable.
    return Address(
        number,
        apartment ?: "",
        province.id,
        province.label,
        locality,
        street,
        zipCode,
        floor ?: "",
        comments,
        coordinates?.latitude ?: 0.0,
        coordinates?.longitude ?: 0.0,
        placeId
    )
}
