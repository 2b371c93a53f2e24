/*
 * The two terms documents under mepUSD.termsAndConditions, each decoded as a
 * SingleTermsAndConditions by GetTermsAndConditionsDecoder.
 */
package com.zalrilio.android.dollar_mep.signup.data.dto

import com.google.gson.annotations.SerializedName

data class TermsAndConditions (

    @SerializedName("zalrilioTerms")
    val zalrilioTerms : SingleTermsAndConditions,

    @SerializedName("alycStocksTerms")
    val alycStocksTerms : SingleTermsAndConditions

)
