/*
 * Formats a month as text, zero-padding 1 to 9, so 3 becomes "03".
 */
package com.zalrilio.android.cards.domain

class GetTwoDigitExpirationMonthUseCase {

    operator fun invoke(expirationMonth: Int): String =
        if (expirationMonth in 1..9) "0$expirationMonth" else "$expirationMonth"
}
