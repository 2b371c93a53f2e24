/*
 * Defines the review rows as a sealed family. Each subclass holds the inputs for one row, and its
 * toRow turns them into a LoanReviewRow with a title resource, a description template resource, an
 * optional formatted descriptionParam and an optional tooltip. toRow is declared on each subclass
 * rather than on the base, so providers call it on the concrete type. Amounts go through different
 * formatters: formatWholeAmount for the requested, taxes, given and refinance amounts, formatCents
 * for the return total, and formatCurrencyValue for the installment value.
 */
package com.zalrilio.loan.review.mapper.row

import android.content.Context
import androidx.annotation.StringRes
import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.formatLongDate
import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.core.util.formatCurrencyValue
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.review.model.LoanReviewRow
import java.util.Date

internal sealed class LoanReviewRowRegistry {
    class AmountTitle(
        @StringRes
        private val title: Int,
        private val requestAmount: Long
    ) : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = title,
            description = R.string.G,
            descriptionParam = requestAmount.formatWholeAmount()
        )
    }

    class TaxesAmount(
        private val taxesAmount: Long
    ) : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = R.string.d4,
            description = R.string.G,
            descriptionParam = taxesAmount.formatWholeAmount(),
            toolTipDescription = R.string.e4
        )
    }

    class ReturnAmount(
        private val loanSingleSimulation: LoanSingleSimulation
    ) : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = R.string.Z3,
            description = R.string.G,
            descriptionParam = loanSingleSimulation.totalAmount.formatCents(),
            toolTipDescription = R.string.a4
        )
    }

    class InstallmentCount(
        private val loanSingleSimulation: LoanSingleSimulation
    ) : LoanReviewRowRegistry() {
        /**
         * The installment count is shown raw via toString, e.g. 12 becomes "12", through a
         * template from the core module rather than this module's R.string.G.
         */
        fun toRow() = LoanReviewRow(
            title = R.string.D3,
            description = com.zalrilio.android.core.R.string.k0,
            descriptionParam = loanSingleSimulation.installments.toString(),
            toolTipDescription = R.string.E3
        )
    }

    class InstallmentValue(
        private val loanSingleSimulation: LoanSingleSimulation
    ) : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = R.string.F3,
            description = R.string.G,
            descriptionParam = formatCurrencyValue(loanSingleSimulation.firstInstallmentAmount),
            toolTipDescription = R.string.G3
        )
    }

    class PaymentDate(
        private val startDay: Int
    ) : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = R.string.N3,
            description = R.string.O3,
            descriptionParam = startDay.toString()
        )
    }

    class FirstInstallmentDate(
        private val firstInstallmentDate: Date,
        private val context: Context
    ) : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = R.string.z3,
            description = com.zalrilio.android.core.R.string.k0,
            descriptionParam = firstInstallmentDate
                .formatLongDate(context = context),
            toolTipDescription = R.string.A3
        )
    }

    /**
     * This is an object rather than a class because the row has no inputs: its title, description
     * and tooltip are fixed, and no descriptionParam is passed.
     */
    object PaymentType : LoanReviewRowRegistry() {
        fun toRow() = LoanReviewRow(
            title = R.string.P3,
            description = R.string.Q3,
            toolTipDescription = R.string.R3
        )
    }

    class GivenAmount(
        private val title: Int?,
        private val givenAmount: Long
    ) : LoanReviewRowRegistry() {
        /**
         * Returns null instead of a row when title is null, so the caller's list can receive null
         * from this entry.
         */
        fun toRow() = title?.let(
            block = {
                LoanReviewRow(
                    title = it,
                    description = R.string.G,
                    descriptionParam = givenAmount.formatWholeAmount()
                )
            }
        )
    }

    class RefinanceAdvancementAmount(
        private val refinanceAmount: Long?
    ) : LoanReviewRowRegistry() {
        /**
         * Only a positive refinanceAmount becomes a row: null, 0 or -100 give null, while 3000
         * gives a row showing 3000 formatted as a whole amount.
         */
        fun toRow() = refinanceAmount?.takeIf { it > 0 }?.let(
            block = {
                LoanReviewRow(
                    title = R.string.U3,
                    description = R.string.G,
                    descriptionParam = it.formatWholeAmount()
                )
            }
        )
    }

    class AdvancementPaymentDate(
        private val firstInstallmentDate: Date,
        private val context: Context
    ) : LoanReviewRowRegistry() {
        /**
         * Shares title R.string.N3 with PaymentDate but shows the long-format first installment
         * date instead of a day number, and has no tooltip.
         */
        fun toRow() = LoanReviewRow(
            title = R.string.N3,
            description = com.zalrilio.android.core.R.string.k0,
            descriptionParam = firstInstallmentDate.formatLongDate(context = context)
        )
    }
}
