/*
 * Summarises payment details in a Parcelable form that can travel between screens, with creation
 * time and author already merged into one string.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalrilio.android.core.account.models.Currency
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsResumeModel(
        val id: String = "",
        @StringRes val title: Int = 0,
        val createdAtAndAuthorName: String = "",
        @StringRes val subTitle: Int = 0,
        val totalCount: Int = 0,
        @StringRes val descriptionTotalCount: Int = 0,
        @StringRes val titleList: Int = 0,
        val amount: Long = 0L,
        val currency: Currency = Currency.ARS,
) : Parcelable
