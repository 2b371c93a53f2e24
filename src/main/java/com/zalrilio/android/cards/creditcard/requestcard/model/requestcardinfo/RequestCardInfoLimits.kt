/*
 * Sealed base shared by the unified and unfolded limit shapes, so either one can fill the limits
 * field.
 */
package com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
sealed class RequestCardInfoLimits {

    companion object {
        val TAG: String = RequestCardInfoLimits::class.java.simpleName
    }

    /**
     * This field is private and not read here. Gson sets it from the __typename key.
     */
    @SerializedName("__typename")
    private var typename = ""
}
