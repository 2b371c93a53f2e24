/*
 * Holds four yes/no regulatory answers as a request body.
 */
package com.zalrilio.android.onboarding.data.service.argument

import com.google.gson.annotations.SerializedName

data class RegulationArgument(
    @SerializedName("pep") val isPep: Boolean,
    @SerializedName("ocde") val isOcde: Boolean,
    @SerializedName("fatca") val isFatca: Boolean,
    @SerializedName("reportingParty") val isSubjectObliged: Boolean
)
