/*
 * Assembles the insurance footer model from four string resources, each read through the shared
 * string helper.
 */
package com.zalrilio.android.insurances.purchase.data.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.purchase.model.InsuranceFooter

class GetInsuranceFooterUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * Reads all four resources again on every call, without passing a parameter, and returns a new
     * footer. This mapping is the only place that decides which resource fills which field.
     */
    fun getFooter(): InsuranceFooter =
        InsuranceFooter(
            registrationNumber = getStringUtil.getStringWithOptionalParam(R.string.insurance_footer_agreement),
            insurancePhoneNumber = getStringUtil.getStringWithOptionalParam(R.string.insurance_footer_more_insurances),
            controlOrganism = getStringUtil.getStringWithOptionalParam(R.string.insurance_footer_clarifications),
            footerDescription = getStringUtil.getStringWithOptionalParam(R.string.insurance_footer_find_out_more)
    )

}
