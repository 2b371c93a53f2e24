/*
 * Models the outcome of an insurance purchase as a parcelable sealed type: each outcome carries
 * its own payload plus an InsuranceFooter, so it can travel in a Bundle.
 */
package com.zalrilio.android.insurances.congrats.model

import android.os.Parcelable
import com.zalrilio.android.insurances.purchase.model.InsuranceFooter
import kotlinx.parcelize.Parcelize

/**
 * The fragment's bindCongrats switches over exactly these two subclasses, so any new subclass must
 * also be handled there.
 */
sealed class InsuranceCongrats : Parcelable {

    @Parcelize
    data class InsuranceCongratsSuccess(
        val insurancePurchaseSuccess: InsurancePurchaseSuccess,
        val insuranceFooter: InsuranceFooter
    ) : InsuranceCongrats()

    @Parcelize
    data class InsuranceCongratsError(
        val insurancePurchaseError: InsurancePurchaseError,
        val insuranceFooter: InsuranceFooter
    ) : InsuranceCongrats()
}
