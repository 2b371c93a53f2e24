package com.zalrilio.android.exchange.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only status is required. Either template may be missing, so selectTemplate can return null.
 */
@Parcelize
class UserUsdStatusResponse(
    @SerializedName("status")
    val status: UserUsdStatus,

    @SerializedName("templateNoAccount")
    private val templateNoAccount: TextTemplate? = null,

    @SerializedName("templateBlockedAccount")
    val templateBlockedAccount: TextTemplate? = null
) : Parcelable {

    // Users that already have a USD account get the blocked-account text, the rest the no-account text.
    fun selectTemplate(hasUsdAccount: Boolean) =
        if (hasUsdAccount) templateBlockedAccount else templateNoAccount

    companion object {
        private val TAG: String = UserUsdStatusResponse::class.java.simpleName
    }
}
