/*
 * Groups the inputs for entering an amount: contact, currency and source are required, while
 * account index, close flag and prefilled amount default to null, false and zero.
 */
package com.zalrilio.android.contacts.models

import com.zalrilio.android.core.account.models.ContactsCurrency

data class EnterAmountParams(
    val contact: Contact,
    val currency: ContactsCurrency,
    val source: String,
    val accountIndex: Int? = null,
    val straightToClose: Boolean = false,
    val prefilledAmount: Long = 0L
)
