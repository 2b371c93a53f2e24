/*
 * Gson wrapper that unwraps the JSON "person" object into a PersonPhoneNumberWrapperDto.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName

data class UserIsPhoneNumberWrapperDto(
    @SerializedName("person") val personPhone: PersonPhoneNumberWrapperDto
)
