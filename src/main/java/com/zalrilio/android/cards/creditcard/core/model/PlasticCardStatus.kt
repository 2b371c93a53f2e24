/*
 * Three states of a physical card: active, requested, or not yet requested.
 */
package com.zalrilio.android.cards.creditcard.core.model

enum class PlasticCardStatus {
    ACTIVE,
    REQUESTED,
    NOT_REQUESTED
}
