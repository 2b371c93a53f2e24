/*
 * Turns cents into whole units with dot thousand separators, so 123456 gives "1.234"; anything
 * below 100 gives "0".
 */
package com.zalrilio.loan.commons.usecacse

class AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase {

    fun format(amount: Long): String {
        return if (amount < 100) {
            "0"
        } else {
            (amount / 100).toString().replace(Regex("(\\d)(?=(\\d{3})+$)"), "$1.")
        }
    }
}
