/*
 * Carries the screen's title, description and optional button texts through an intent as
 * Parcelable.
 */
package com.zalrilio.loan.error.loandelinquent.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanDelinquentErrorModel(
    @StringRes val title: Int,
    val description: String,
    @StringRes val primaryButton: Int? = null,
    @StringRes val secondaryButton: Int? = null,
) : Parcelable
