/*
 * Voucher kinds named as GraphQL type names, each with a card drawable.
 */
package com.zalrilio.android.deals.data.models

import com.zalrilio.android.deals.R

enum class VoucherType(val cardRes: Int) {
    JackpotWinnerVoucher(R.drawable.card_jackpot_winner),
    LoserVoucher(R.drawable.card_loser),
    WinnerVoucher(R.drawable.card_winner);

    /**
     * True for both winner kinds.
     */
    fun isWinner() = this != LoserVoucher
}
