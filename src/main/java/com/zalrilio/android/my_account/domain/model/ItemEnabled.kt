/*
 * Plain pairing of a description text with an enabled flag.
 */
package com.zalrilio.android.my_account.domain.model

data class ItemEnabled(
    val description: String,
    val enabled: Boolean
)
