/*
 * Lists the amount rules for a company; UtilitiesCompany tests only for EXACT and treats every
 * other value as flexible.
 */
package com.zalrilio.android.pagomiscuentas.model

enum class UtilitiesAmountAllowed {
    EXACT, EQUAL_OR_MORE, ANY
}
