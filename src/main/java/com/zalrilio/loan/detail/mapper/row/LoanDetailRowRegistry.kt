/*
 * Maps individual loan values to LoanDetailRow instances, with one subclass per row kind and each
 * exposing a toRow method. Percentages, amounts and dates arrive as pre-formatted strings passed
 * as descriptionParam, paired with a description resource that takes them. The amount and end-date
 * kinds return null instead of a row when their value is absent or not positive.
 */
package com.zalrilio.loan.detail.mapper.row

import android.content.Context
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.loan.R
import com.zalrilio.loan.detail.model.LoanDetailRow
import java.util.Date
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR

sealed class LoanDetailRowRegistry {
    /**
     * TNA and CFTAIVA differ only in title; both put the already formatted percentage into the
     * shared v4 description.
     */
    class TNA(private val percentageString: String) : LoanDetailRowRegistry() {
        fun toRow() = LoanDetailRow(
            title = R.string.r4,
            description = R.string.v4,
            descriptionParam = percentageString,
            toolTipDescription = null,
            textColor = null
        )
    }

    class CFTAIVA(private val percentageString: String) : LoanDetailRowRegistry() {
        fun toRow() = LoanDetailRow(
            title = R.string.f0,
            description = R.string.v4,
            descriptionParam = percentageString,
            toolTipDescription = null,
            textColor = null
        )
    }

    class NextInstallment(
        private val installmentAmount: Long,
    ) : LoanDetailRowRegistry() {
        /**
         * Only a strictly positive cent amount gives a row: 0 or -500 returns null, while 12345 is
         * formatted by formatCentsLong into the description parameter.
         */
        fun toRow() = if (installmentAmount > 0)
            LoanDetailRow(
                title = R.string.p0,
                description = R.string.G,
                descriptionParam = installmentAmount.formatCentsLong(),
                toolTipDescription = null,
                textColor = CoreUiR.color.j0
            ) else null
    }

    /**
     * Follows the same positive-only rule as NextInstallment and shares description G, but uses a
     * different text color.
     */
    class DueAmount(private val dueAmount: Long) : LoanDetailRowRegistry() {
        fun toRow(): LoanDetailRow? {
            return if (dueAmount > 0)
                LoanDetailRow(
                    title = R.string.l0,
                    description = R.string.G,
                    descriptionParam = dueAmount.formatCentsLong(),
                    toolTipDescription = null,
                    textColor = CoreUiR.color.Y0
                ) else null
        }
    }

    class RegularCreatedAt(private val createdAt: Date, private val context: Context) : LoanDetailRowRegistry() {
        fun toRow() = LoanDetailRow(
            title = R.string.D0,
            description = CoreR.string.raw_string,
            descriptionParam = createdAt.formatDateSlashes(),
            toolTipDescription = null,
            textColor = null
        )
    }

    class EndsAt(
        private val lastPaymentDate: Date?,
        private val wasEnded: Boolean,
        private val context: Context
    ) : LoanDetailRowRegistry() {
        fun toRow(): LoanDetailRow? {
            // A null last payment date means no row; otherwise wasEnded picks the H0 title over
            // m0, while the date formatting is the same for both.
            return if (lastPaymentDate != null) LoanDetailRow(
                title = if (wasEnded) R.string.H0 else R.string.m0,
                description = CoreR.string.raw_string,
                descriptionParam = lastPaymentDate.formatDateSlashes(),
                toolTipDescription = null,
                textColor = null
            ) else null
        }
    }
}
