/*
 * Parcelable Gson model of a user's loan evaluation. It holds a status code, a refresh flag read
 * from JSON "should", and an evaluation amount that may be null.
 */
package com.zalrilio.loan.evaluation.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanUserEvaluationDto(@SerializedName("code") val loanUserStatusCode: String,
                                 @SerializedName("should") val shouldRefresh: Boolean,
                                 @SerializedName("evaluation") val evaluation: LoanEvaluationAmountDto? = null
) : Parcelable
