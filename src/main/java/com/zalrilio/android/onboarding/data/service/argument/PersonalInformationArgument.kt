/*
 * Holds the personal details a user enters, as a request body whose JSON keys come from the
 * @SerializedName annotations rather than the property names.
 */
package com.zalrilio.android.onboarding.data.service.argument

import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName

data class PersonalInformationArgument(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("documentNumber") val documentNumber: String,
    @SerializedName("taxId") val taxId: String,
    @SerializedName("sex") val sex: Sex,
    @SerializedName("pronoun") val pronoun: Sex,
    @SerializedName("dateOfBirth") val dateOfBirth: String
)
