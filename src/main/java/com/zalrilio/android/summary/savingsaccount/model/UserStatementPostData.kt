/*
 * Gson-serialized request body for a statement fetch: both email flags default to true, while the
 * end and start date strings must be supplied.
 */
package com.zalrilio.android.summary.savingsaccount.model

import com.google.gson.annotations.SerializedName

data class UserStatementPostData(
    @SerializedName("requireEmail")
    val requireEmail:Boolean = true,
    @SerializedName("allowEmailResend")
    val allowEmailResend:Boolean = true,
    @SerializedName("endDate")
    val endDate:String,
    @SerializedName("startDate")
    val startDate:String)
