/*
 * Holds the approveToken from a validation reply, which may be null.
 */
package com.zalrilio.android.recover_atm.models

import com.google.gson.annotations.SerializedName

data class ValidateTokenResponseObject(@SerializedName("approveToken") val approveToken: String?)
