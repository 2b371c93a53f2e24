/*
 * Gson-mapped wrapper for one integer read from the JSON key count.
 */
package com.zalrilio.android.home.data.dto.promotion

import com.google.gson.annotations.SerializedName

data class AccumulatedChancesDTO(
    @SerializedName("count") val count: Int
)
