/*
 * Parcelable Gson model that maps the JSON field maxTotalAmountRegularLoan onto the property line.
 */
package com.zalrilio.loan.evaluation.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanEvaluationAmountDto(
        @SerializedName("maxTotalAmountRegularLoan")
        val line: Long
) : Parcelable
