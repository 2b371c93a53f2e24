/*
 * Describes a company-specific modal by string resource ids; isComplete requires title,
 * description and OK button but not the cancel button.
 */
package com.zalrilio.android.pagomiscuentas.model.handler

import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany

class CompanyModalHandler(
    var company: UtilitiesCompany? = null,
    val companyCode: String? = null,
    val title: Int? = null,
    val description: Int? = null,
    val okButton: Int? = null,
    private val cancelButton: Int? = null
) {

    fun isComplete(): Boolean {
        return this.title != null && this.description != null && this.okButton != null
    }
}
