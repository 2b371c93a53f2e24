/*
 * Sealed root type for bonus condition items, each of which exposes a string id.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model.item

sealed interface BonusStatusDomainItemModel {
    val id: String
}
