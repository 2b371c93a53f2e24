/*
 * Lists the four account status outcomes whose names AccountStatusModel writes to a Parcel.
 */
package com.zalrilio.android.core.provider.mep

enum class AccountStatusResult { APPROVED, PENDING, BLOCKED, ERROR }
