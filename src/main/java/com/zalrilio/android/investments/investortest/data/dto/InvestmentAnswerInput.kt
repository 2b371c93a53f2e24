/*
 * Parcelable input pairing a question id with its chosen answer ids, serialized as questionId and
 * answersIds.
 */
package com.zalrilio.android.investments.investortest.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentAnswerInput(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("answersIds")
    val answersIds: List<String>
) : Parcelable
