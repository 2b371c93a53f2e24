/*
 * Parcelable display data for one card, built by CreditCardInfoToUiModelMapper; holderName is
 * non-null, so a missing name arrives as an empty string.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardUiModel(
    val type: MinimumCreditCardInfo.CreditCardType,
    val last4: String,
    val holderName: String,
    val plasticCreditCardDesign: PlasticCreditCardDesign,
) : Parcelable
