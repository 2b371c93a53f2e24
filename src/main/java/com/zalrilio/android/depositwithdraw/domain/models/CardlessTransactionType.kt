/*
 * Cardless transaction kinds, each with its action label's string resource.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.zalrilio.android.depositwithdraw.R

enum class CardlessTransactionType(val action: Int) {
    CASHOUT(R.string.cardless_action_cashout),
    CASHINPLUS(R.string.cardless_action_cashin_plus),
    CASHIN(R.string.cardless_action_cashin);

    companion object {
        private val TAG = CardlessTransactionType::class.java.simpleName
        val tag: String get() = TAG
        /**
         * Keys constants by ordinal: 0 is CASHOUT, 1 CASHINPLUS, 2 CASHIN, so reordering them
         * shifts the keys.
         */
        private val map = values().associateBy(CardlessTransactionType::ordinal)
    }
}
