/*
 * Three gender options sent with a DNI to the person-info lookup.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.model

enum class ExtensionGender {
    MALE, FEMALE, NON_BINARY
}
