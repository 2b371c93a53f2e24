/*
 * Gson maps the lowercase JSON strings money, text and quantity onto these constants.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

enum class CedearsDetailType {
    @SerializedName("money")
    MONEY,

    @SerializedName("text")
    TEXT,

    @SerializedName("quantity")
    QUANTITY,
}
