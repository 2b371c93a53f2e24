/*
 * Card lifecycle states; DebitCard defaults to ACTIVE.
 */
package com.zalrilio.android.card.models

@Suppress("UseWithIndex")
enum class DebitCardStatus { PENDING, REPORTED, ACTIVE, PAUSED, EXPIRED, NOT_REQUESTED, CANCELED }
