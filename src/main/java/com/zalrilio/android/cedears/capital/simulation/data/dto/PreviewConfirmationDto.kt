/*
 * Gson-mapped confirmation block for an order preview, nesting an AffidavitDto alongside button
 * text and fine-print strings.
 */
package com.zalrilio.android.cedears.capital.simulation.data.dto

import com.google.gson.annotations.SerializedName

data class PreviewConfirmationDto(
	@SerializedName("affidavit")
	val affidavit: AffidavitDto,
	@SerializedName("buttonText")
	val buttonText: String,
	@SerializedName("finePrint")
	val finePrint: String
)
