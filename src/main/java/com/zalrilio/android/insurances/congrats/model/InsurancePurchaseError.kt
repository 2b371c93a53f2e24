/*
 * Parcelable title and description shown when an insurance purchase fails.
 */
package com.zalrilio.android.insurances.congrats.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsurancePurchaseError(
    val title: String,
    val description: String
) : Parcelable
