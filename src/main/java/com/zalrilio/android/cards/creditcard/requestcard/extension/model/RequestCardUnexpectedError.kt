/*
 * Names the missing-input and extension-creation failures of the card request flow, each tied to a
 * string resource for its message.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.model

import androidx.annotation.StringRes
import com.zalrilio.android.cards.R

enum class RequestCardUnexpectedError(@StringRes val stringRes: Int) {
    GENDER_EMPTY(R.string.U7),
    DNI_EMPTY(R.string.T7),
    LIMIT_EMTPY(R.string.V7),
    DELIVERY_EMPTY(R.string.S7),
    CARD_DESIGN_EMPTY(R.string.Q7),
    COULD_NOT_CREATE_EXTENSION(R.string.R7)
}
