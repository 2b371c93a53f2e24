/*
 * Holds a province id that Gson reads from the "province" key.
 */
package com.zalrilio.time_deposit.review.data.dto

import com.google.gson.annotations.SerializedName

internal data class AddressProvinceDto(
    @SerializedName("province") val provinceId: Int
)
