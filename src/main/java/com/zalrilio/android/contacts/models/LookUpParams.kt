/*
 * Pairs a currency with the lookup behaviour to apply to it.
 */
package com.zalrilio.android.contacts.models

import com.zalrilio.android.core.account.models.ContactsCurrency

data class LookUpParams(
    val currency: ContactsCurrency,
    val lookupBehaviour: LookupBehaviour
)
