/*
 * Gson maps the "title" and "description" strings of a JSON error object into this pair.
 */
package com.zalrilio.android.summary.acountstatus.model

import com.google.gson.annotations.SerializedName

data class AccountStatusErrorModel(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
