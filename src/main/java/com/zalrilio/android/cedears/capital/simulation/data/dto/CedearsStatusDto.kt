/*
 * Gson-mapped order status: a CedearsPullOrderStatusType code, a required description and a title
 * that may be null.
 */
package com.zalrilio.android.cedears.capital.simulation.data.dto

import com.zalrilio.android.cedears.common.model.CedearsPullOrderStatusType
import com.google.gson.annotations.SerializedName

data class CedearsStatusDto(
	@SerializedName("code")
	val code: CedearsPullOrderStatusType,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("description")
	val description: String
)
