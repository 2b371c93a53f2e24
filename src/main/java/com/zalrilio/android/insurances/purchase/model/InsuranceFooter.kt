/*
 * Holds the insurer's registration, phone, control-organism and description texts. It is made
 * Parcelable through @Parcelize.
 */
package com.zalrilio.android.insurances.purchase.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceFooter(
    val registrationNumber: String,
    val insurancePhoneNumber: String,
    val controlOrganism: String,
    val footerDescription: String
) : Parcelable
