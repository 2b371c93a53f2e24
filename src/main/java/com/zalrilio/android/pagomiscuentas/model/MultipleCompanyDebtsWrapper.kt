/*
 * Groups one company's debts wrapper with a client number and a display id, all optional.
 */
package com.zalrilio.android.pagomiscuentas.model

class MultipleCompanyDebtsWrapper(
    val company: UtilitiesCompany? = null,
    val debtsWrapper: UtilitiesUserDebtWrapper? = null,
    val clientNumber: String? = null,
    private val displayClientId: String? = null
)
