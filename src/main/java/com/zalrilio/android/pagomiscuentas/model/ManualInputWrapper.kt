/*
 * Optional, null-defaulted company, debt and client ids for manual input.
 */
package com.zalrilio.android.pagomiscuentas.model

class ManualInputWrapper(
    val company: UtilitiesCompany? = null,
    private val debt: UtilitiesUserDebt? = null,
    val clientId: String? = null,
    val displayClientId :String? = null,
)
