/*
 * Header of the payment creation screen, holding only its title text.
 */
package com.zalrilio.android.pymespaymentslink.creation.model

data class PymesPaymentCreationHeader(
    val title: String
)
