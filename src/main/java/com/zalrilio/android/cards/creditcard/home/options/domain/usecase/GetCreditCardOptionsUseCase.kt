/*
 * Builds the fixed list of rows for the credit card options screen, each row pairing a string
 * resource title and a drawable icon with the CreditCardOptionsAction it stands for. Nothing is
 * read from a repository or from state, so every call returns a new list with the same eight rows
 * in the same order.
 */
package com.zalrilio.android.cards.creditcard.home.options.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsAction
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsRow
import com.zalrilio.android.core.R as CoreR

class GetCreditCardOptionsUseCase {

    /**
     * The order of the list is the order the rows are given here. Every title comes from this
     * module's R, while icons come either from this module's R or from the core module's resources
     * through the CoreR alias.
     */
    fun getOptions(): List<CreditCardOptionsRow> {
        // Only the AUTHORIZATION_EXCLUSIONS row sets showDivider explicitly, to true; the other
        // seven rows take the parameter's default.
        return listOf(
            CreditCardOptionsRow(
                title = R.string.e4,
                icon = R.drawable.q0,
                action = CreditCardOptionsAction.PAUSE,
            ),
            CreditCardOptionsRow(
                title = R.string.U6,
                icon = R.drawable.B,
                action = CreditCardOptionsAction.AUTHORIZATION_EXCLUSIONS,
                showDivider = true,
            ),
            CreditCardOptionsRow(
                title = R.string.b2,
                icon = CoreR.drawable.x,
                action = CreditCardOptionsAction.HISTORIC_STATEMENTS,
            ),
            CreditCardOptionsRow(
                title = R.string.Y4,
                icon = CoreR.drawable.O,
                action = CreditCardOptionsAction.REPORT_CARD,
            ),
            CreditCardOptionsRow(
                title = R.string.H2,
                icon = CoreR.drawable.K,
                action = CreditCardOptionsAction.LEGALS,
            ),
            CreditCardOptionsRow(
                title = R.string.O4,
                icon = R.drawable.F0,
                action = CreditCardOptionsAction.PRICING_ANNEX,
            ),
            CreditCardOptionsRow(
                title = R.string.s6,
                icon = R.drawable.I,
                action = CreditCardOptionsAction.BENEFITS_VIRTUAL_CARD,
            ),
            CreditCardOptionsRow(
                title = R.string.C2,
                icon = R.drawable.j,
                action = CreditCardOptionsAction.INTEREST_RATES,
            ),
        )
    }

}
