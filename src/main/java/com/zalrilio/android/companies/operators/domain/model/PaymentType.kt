/*
 * Payment kinds whose toString yields the lowercase name, such as payroll.
 */
package com.zalrilio.android.companies.operators.domain.model

enum class PaymentType {
    PAYROLL,
    PROVIDER;

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
