/*
 * Maps each kind of card to its drawable and converts a voucher type into the matching card. The
 * when has no else branch, so it must cover every VoucherType, and a new type will not compile
 * until it is mapped here.
 */
package com.zalrilio.android.deals.ui.wheel

import androidx.annotation.DrawableRes
import com.zalrilio.android.deals.R
import com.zalrilio.android.deals.data.models.VoucherType

enum class PromotionalCard(@DrawableRes val imageRes: Int) {
    WINNER(R.drawable.card_winner), LOSER(R.drawable.card_loser), JACKPOT(R.drawable.card_jackpot);

    companion object {
        fun fromVoucherType(type: VoucherType) = when (type) {
            VoucherType.WinnerVoucher -> WINNER
            VoucherType.LoserVoucher -> LOSER
            VoucherType.JackpotWinnerVoucher -> JACKPOT
        }
    }
}
