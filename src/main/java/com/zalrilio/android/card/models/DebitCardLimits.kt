/*
 * Carries card limits as one integer for each of the ATM, online and point-of-sale channels in
 * both ARS and USD. Each field maps to a snake-case JSON name, and DebitCard uses this shape for
 * both its limits and maxLimits.
 */
package com.zalrilio.android.card.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitCardLimits(
    @SerializedName("atm_ars")
    val atmArs: Int = 0,
    @SerializedName("atm_usd")
    val atmUsd: Int = 0,
    @SerializedName("online_ars")
    val onlineArs: Int = 0,
    @SerializedName("online_usd")
    val onlineUsd: Int = 0,
    @SerializedName("pos_ars")
    val posArs: Int = 0,
    @SerializedName("pos_usd")
    val posUsd: Int = 0
) : Parcelable {

    companion object {
        private val tag: String = DebitCardLimits::class.java.simpleName
    }
}
