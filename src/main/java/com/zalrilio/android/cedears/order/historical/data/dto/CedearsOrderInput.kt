/*
 * Request body that carries the page cursor, serialized as pageId.
 */
package com.zalrilio.android.cedears.order.historical.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsOrderInput(@SerializedName("pageId") val pageId: String?  = null)
