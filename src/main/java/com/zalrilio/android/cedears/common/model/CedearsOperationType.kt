/*
 * Buy or sell operation, which Gson maps to and from the lowercase JSON values "buy" and "sell".
 */
package com.zalrilio.android.cedears.common.model

import com.google.gson.annotations.SerializedName

enum class CedearsOperationType {
  @SerializedName("buy")
  BUY,

  @SerializedName("sell")
  SELL,
}
