/*
 * Wraps a PersonAddressProvinceDto that Gson reads from the "person" key.
 */
package com.zalrilio.time_deposit.review.data.dto

import com.google.gson.annotations.SerializedName

internal data class UserPersonAddressProvinceDto(
    @SerializedName("person") val person: PersonAddressProvinceDto
)
