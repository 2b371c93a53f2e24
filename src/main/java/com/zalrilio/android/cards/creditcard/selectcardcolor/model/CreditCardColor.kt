/*
 * One card colour option with its display data and cost; as a data class, equality compares every
 * field, including the mutable design that starts null.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.model

import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign

data class CreditCardColor(val id: Long,
                           val colorHex: String,
                           val cardImagen: String,
                           val cardTitle: String,
                           val cardCost: Long,
                           var design: PlasticCreditCardDesign? = null)
