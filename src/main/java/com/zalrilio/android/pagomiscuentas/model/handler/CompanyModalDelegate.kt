/*
 * Maps a company to the modal resources shown for it. The shared instance, built lazily on first
 * access, holds one handler for the SUBE code. findHandler returns the first handler whose
 * companyCode equals the company's code, or null when none matches.
 */
package com.zalrilio.android.pagomiscuentas.model.handler

import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany

class CompanyModalDelegate(private val list: List<CompanyModalHandler> = emptyList()) {

    companion object {

        val SUBE_CODE = "SUBE"
        val instance: CompanyModalDelegate by lazy { createDefault() }

        fun createDefault() = CompanyModalDelegate(
            listOf(
                CompanyModalHandler(
                    companyCode = SUBE_CODE,
                    title = R.string.z0,
                    description = R.string.x0,
                    okButton = R.string.y0
                )
            )
        )
    }

    fun findHandler(company: UtilitiesCompany): CompanyModalHandler? {
        return list.firstOrNull { it.companyCode == company.code }
    }

}
