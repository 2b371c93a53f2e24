/*
 * Bonus kinds. Gson matches JSON strings to these constant names.
 */
package com.zalrilio.android.premium_account.domian.dto

enum class BonusesType {
    PAYCHECK
}
