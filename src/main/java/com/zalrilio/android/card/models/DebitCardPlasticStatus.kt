/*
 * Stages of the physical plastic; DebitCard defaults to DELIVERED.
 */
package com.zalrilio.android.card.models

enum class DebitCardPlasticStatus { NOT_REQUESTED, REQUESTED, DELIVERED }
