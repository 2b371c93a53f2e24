/*
 * An entry is valid if it never expires or the current time is before its expiry.
 */
package com.zalrilio.android.core.cache.model

import java.util.Calendar

val ServiceCacheEntry.isValid
    get() = expirationDate == 0L ||
            Calendar.getInstance().timeInMillis < expirationDate
