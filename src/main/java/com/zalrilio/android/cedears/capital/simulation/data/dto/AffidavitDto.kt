/*
 * Gson-mapped affidavit record carrying a file URL, a version string and an acceptance message.
 */
package com.zalrilio.android.cedears.capital.simulation.data.dto

import com.google.gson.annotations.SerializedName

data class AffidavitDto(
	@SerializedName("fileURL")
	val fileURL: String,
	@SerializedName("version")
	val version: String,
	@SerializedName("acceptMessage")
	val acceptMessage: String
)
