/*
 * Gson-mapped canApply flag, which is false when not set.
 */
package com.zalrilio.loan.commons.dto

import com.google.gson.annotations.SerializedName

data class LoanApplyStatus(@SerializedName("canApply") val canApply: Boolean = false)
