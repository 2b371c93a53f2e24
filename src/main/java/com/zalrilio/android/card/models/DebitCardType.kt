/*
 * Enumerates debit card kinds, each holding a string resource id; both virtual kinds share one
 * title.
 */
package com.zalrilio.android.card.models

import com.zalrilio.android.card.R

enum class DebitCardType(val title: Int) {
    PLASTIC(R.string.plastic_card_title),
    VIRTUAL_LONG_TERM(R.string.virtual_card_title),
    VIRTUAL_SHORT_TERM(R.string.virtual_card_title);

    companion object {
        private val TAG = DebitCardType::class.java.simpleName
    }
}
