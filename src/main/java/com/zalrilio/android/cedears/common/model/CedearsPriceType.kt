/*
 * Order price types that Gson reads and writes using each constant's annotated name.
 */
package com.zalrilio.android.cedears.common.model

import com.google.gson.annotations.SerializedName

enum class CedearsPriceType {
    @SerializedName("Market")
    MARKET,

    @SerializedName("Limit")
    LIMIT
}
