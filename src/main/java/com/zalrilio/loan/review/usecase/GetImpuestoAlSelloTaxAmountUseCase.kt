/*
 * Returns the amount of the first tax labelled "ImpuestoSellos", or 0 when none matches.
 */
package com.zalrilio.loan.review.usecase

import com.zalrilio.loan.commons.dto.simulation.Tax

class GetImpuestoAlSelloTaxAmountUseCase {

    fun getStampTaxAmount(taxes: List<Tax>): Long {
        return taxes.firstOrNull { it.label == "ImpuestoSellos" }?.amount ?: 0L
    }
}
