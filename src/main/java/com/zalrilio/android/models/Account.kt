/*
 * Models an account that Gson reads from JSON and that can be passed between Android components as
 * a Parcelable. Its fields stay private, and the CoreAccount overrides expose the id, CBU, alias
 * and balance read-only.
 */
package com.zalrilio.android.models

import android.os.Parcelable
import com.zalrilio.android.core.models.user.CoreAccount
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Gson may build instances without calling this constructor, so the Kotlin defaults apply only
 * when the constructor itself runs.
 */
@Parcelize
data class Account(
    @SerializedName("id")
    private var _id: String = "",
    @SerializedName("cbu")
    private var cbu: String = "",
    @SerializedName("avatar")
    private var avatar: Avatar,
    @SerializedName("currency")
    private var currency: Currency = Currency.ARS,
    @SerializedName(value = "balance")
    private var _balance: Long = 0L,
    @SerializedName("alias")
    private var alias: String = "",
    @SerializedName("status")
    private var accountStatusType: AccountStatusType,
    @SerializedName("lastUpdatedAt")
    private var lastUpdatedAt: Date? = null
) : Parcelable, CoreAccount {

    override val id: String
        get() = _id

    override val accountCbu: String
        get() = cbu

    override val accountAlias: String
        get() = alias

    override val balance: Long
        get() = _balance

    companion object {
        /**
         * Resolves to the simple class name, "Account".
         */
        val TAG = Account::class.java.simpleName
    }
}
