/*
 * Holds the updatePaymentSettings Boolean that the mutation returns inside the credit card object.
 */
package com.zalrilio.android.cards.creditcard.settings.data.dto

import com.google.gson.annotations.SerializedName

data class UpdatePaymentSettingsReturnDto(@SerializedName("updatePaymentSettings") val updatePaymentSettings: Boolean)
