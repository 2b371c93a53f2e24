/*
 * Single-method callback, usable as a lambda, that receives a chosen utilities company.
 */
package com.zalrilio.android.pagomiscuentas.ui.interfaces

import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany

fun interface CompanySelectedListener {
    fun onCompanySelected(company: UtilitiesCompany)
}
