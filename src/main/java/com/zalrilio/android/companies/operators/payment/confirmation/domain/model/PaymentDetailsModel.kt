/*
 * Holds one payment's details for display: id, type, author, creation time, amount, item count,
 * currency, optional company avatar and string resource ids.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model

import androidx.annotation.StringRes
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import java.util.Date

data class PaymentDetailsModel(
    val id: String = "",
    val type: PaymentType = PaymentType.PAYROLL,
    val authorName: String = "",
    val createdAt: Date = Date(),
    val amount: Long = 0L,
    val totalCount: Int = 0,
    val currency: Currency = Currency.ARS,
    val companyAvatar: ImageResourceModel? = null,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val titleReject: Int,
    val isPendingApproval: Boolean = true
)
