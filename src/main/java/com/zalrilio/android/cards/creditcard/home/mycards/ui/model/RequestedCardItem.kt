/*
 * Holds what a requested card entry shows: status text, optional label and description, the
 * plastic design and its delivery data.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign

data class RequestedCardItem(
  val statusText: String,
  val label: String?,
  val description: String?,
  val design: PlasticCreditCardDesign,
  val delivery: CreditCardDelivery,
)
