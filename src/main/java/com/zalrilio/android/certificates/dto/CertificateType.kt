/*
 * Lists certificate kinds, each tied to a string resource holding its HTML template.
 */
package com.zalrilio.android.certificates.dto

import com.zalrilio.android.certificates.R

enum class CertificateType(val htmlTemplate: Int) {

    CBU(R.string.certificate_cbu_html),
    CBU_COMPANY(R.string.certificate_cbu_company_html),
    PAYCHECK(R.string.certificate_paycheck_html);

    companion object {

        /**
         * CertificateActivity uses this as its intent extra key.
         */
        val TAG: String = CertificateType::class.java.simpleName

    }
}
