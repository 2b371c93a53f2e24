/*
 * Delivery states, which CreditCardDelivery parcels by name and rebuilds with valueOf.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

enum class DeliveryStatus {
    IN_PROGRESS, ON_THE_WAY, DELIVERED, CANNOT_DELIVER, UNKNOWN
}
