/*
 * Identity fields read by Gson with the same keys as PersonDto; the properties are var, so they
 * can be reassigned after parsing.
 */
package com.zalrilio.android.user.data.dto.person

import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName
import java.util.Date

data class IdentificationDto(
    @SerializedName("sex") var sex: Sex,
    @SerializedName("dni") var dni: String,
    @SerializedName("cuitCuil") var cuitCuil: String,
    @SerializedName("dateOfBirth") var dateOfBirth: Date
)
