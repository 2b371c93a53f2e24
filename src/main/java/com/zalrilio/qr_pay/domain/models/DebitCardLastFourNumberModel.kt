/*
 * Wraps a card's last four digits in a parcelable inline value class, with a factory that checks
 * the input before wrapping.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class DebitCardLastFourNumberModel(
        val lastFourNumber: String
) : Parcelable {
    companion object {
        private val TAG: String = DebitCardLastFourNumberModel::class.java.simpleName

        fun requireValid(lastFourNumber: String): DebitCardLastFourNumberModel {
            // Accepts exactly four digits, such as "0423"; anything else throws
            // IllegalArgumentException.
            require(lastFourNumber.length == 4 && lastFourNumber.all { it.isDigit() })
            return DebitCardLastFourNumberModel(lastFourNumber)
        }
    }
}
