/*
 * Five kinds of utility payment, declared as plain constants with no per-constant data or
 * behavior.
 */
package com.zalrilio.android.pagomiscuentas.model

enum class UtilitiesPaymentType {
    WITH_DEBT,
    WITHOUT_DEBT,
    WITHOUT_DEBT_ADDITIONAL_DATA,
    WITH_BILL,
    MIXED;

    companion object {
        private val TAG = UtilitiesPaymentType::class.java.simpleName
    }
}
