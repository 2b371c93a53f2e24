/*
 * Error title and description, read by Gson from the JSON keys "title" and "description".
 */
package com.zalrilio.android.cedears.common.model

import com.google.gson.annotations.SerializedName

data class CedearsErrorModel(
  @SerializedName("title")
  val title: String,
  @SerializedName("description")
  val description: String
)
