/*
 * Pairs an Int image value with a message string for an alert.
 */
package com.zalrilio.android.patear.domain.model.home

data class DisabledAlertModel(
    val image: Int,
    val message: String
)
