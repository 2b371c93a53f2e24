package com.zalrilio.android.cards.creditcard.home.options.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsAction
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsRow
import com.zalrilio.android.core.R as CoreR

/**
 * Builds a fixed menu of card options; nothing here depends on account or card state.
 */
class GetCreditCardOptionsUseCase {

    /**
     * Each call returns a new list of the same eight rows, in the order written below.
     */
    fun getOptions(): List<CreditCardOptionsRow> {
        // Only the authorization-exclusions row sets showDivider; the rest keep the constructor
        // default. Icons mix this module's drawables with core ones from CoreR.
        return listOf(
            CreditCardOptionsRow(
                titleRes = R.string.e4,
                iconRes = R.drawable.q0,
                action = CreditCardOptionsAction.PAUSE,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.U6,
                iconRes = R.drawable.B,
                action = CreditCardOptionsAction.AUTHORIZATION_EXCLUSIONS,
                showDivider = true,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.b2,
                iconRes = CoreR.drawable.x,
                action = CreditCardOptionsAction.HISTORIC_STATEMENTS,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.Y4,
                iconRes = CoreR.drawable.O,
                action = CreditCardOptionsAction.REPORT_CARD,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.H2,
                iconRes = CoreR.drawable.K,
                action = CreditCardOptionsAction.LEGALS,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.O4,
                iconRes = R.drawable.F0,
                action = CreditCardOptionsAction.PRICING_ANNEX,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.s6,
                iconRes = R.drawable.I,
                action = CreditCardOptionsAction.BENEFITS_VIRTUAL_CARD,
            ),
            CreditCardOptionsRow(
                titleRes = R.string.C2,
                iconRes = R.drawable.j,
                action = CreditCardOptionsAction.INTEREST_RATES,
            ),
        )
    }

}
