package com.zalrilio.time_deposit.review.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The person's main address, the only part of the person that the province lookup reads.
 */
internal data class PersonAddressProvinceDto(
    @SerializedName("mainAddress") val mainAddress: AddressProvinceDto
)
