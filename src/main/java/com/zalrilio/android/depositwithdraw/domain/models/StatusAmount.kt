/*
 * A status message with an enabled flag, where the message defaults to an empty string and may be
 * null.
 */
package com.zalrilio.android.depositwithdraw.domain.models

data class StatusAmount(val message: String? = "", val isEnable: Boolean)
