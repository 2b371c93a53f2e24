/*
 * Parcelable congrats state: a show flag, a type and an optional first-installment date and
 * amount.
 */
package com.zalrilio.loan.review.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanReviewCongratsModel(
    val shouldShow: Boolean,
    val type: String,
    val firstInstallmentDate: String? = null,
    val firstInstallmentAmount: String? = null
) : Parcelable
