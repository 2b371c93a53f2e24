/*
 * Holds the data for confirming a purchase. @Parcelize makes it Parcelable, so every property
 * type, including the nested pricing and requirement list, must also be parcelable.
 */
package com.zalrilio.android.insurances.purchase.model

import android.os.Parcelable

import com.zalrilio.android.core.models.insurances.InsuranceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceConfirmPurchase(
    val id: String,
    val insuranceType: InsuranceType,
    val title: String,
    val heroUrl: String,
    val pricing: InsurancePricing,
    val insurancePurchaseRequirements: List<InsurancePurchaseRequirement>
) : Parcelable
