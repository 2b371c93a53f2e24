/*
 * Carries the programId that Gson reads from the account object.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data.dto

import com.google.gson.annotations.SerializedName

data class ProgramIdDto(
    @SerializedName("programId")
    private val id: Int
) {
    fun getId() = id
}
