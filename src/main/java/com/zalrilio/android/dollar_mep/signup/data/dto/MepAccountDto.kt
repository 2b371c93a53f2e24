/*
 * Account record unwrapped by both account decoders, with each field filled from its
 * SerializedName key.
 */
package com.zalrilio.android.dollar_mep.signup.data.dto

import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.google.gson.annotations.SerializedName

data class MepAccountDto (

    @SerializedName("id")
    val id: String,
    
    @SerializedName("status")
    val status: AccountStatusResult,
    
    @SerializedName("subStatus")
    val subStatus: MepAccountSubStatus? = null,
    
    @SerializedName("statusDescription")
    val statusDescription : String

)
