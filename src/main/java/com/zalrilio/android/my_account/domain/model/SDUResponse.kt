/*
 * Wraps the parsed response body, whose "screen" key holds one Screen.
 */
package com.zalrilio.android.my_account.domain.model

import com.google.gson.annotations.SerializedName

class SDUResponse(
    @SerializedName("screen") val screen: Screen,
)
