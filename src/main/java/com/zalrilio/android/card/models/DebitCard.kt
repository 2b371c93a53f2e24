/*
 * Holds one debit card, read from JSON under the Gson names given and passed between Android
 * components as a Parcelable. The derived cardType turns the type enum into physical or virtual,
 * and the two checks build on status and on that value.
 */
package com.zalrilio.android.card.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitCard(
    @SerializedName("appointment")
    val appointment: Appointment? = null,
    @SerializedName("cvv")
    val cvv: String? = "",
    @SerializedName("expirationMonth")
    val expirationMonth: Int? = null,
    @SerializedName("expirationYear")
    val expirationYear: Int? = null,
    @SerializedName("holderName")
    val holderName: String? = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("limits")
    var limits: DebitCardLimits? = null,
    @SerializedName("maxLimits")
    val maxLimits: DebitCardLimits? = null,
    @SerializedName("number")
    val number: String? = "",
    @SerializedName("last4")
    var lastFour: String? = "",
    @SerializedName("plasticStatus")
    val plasticStatus: DebitCardPlasticStatus = DebitCardPlasticStatus.DELIVERED,
    @SerializedName("internationalDefaultAccount")
    var internationalDefaultAccount: InternationalDefaultAccount? = null,
    @SerializedName("status")
    var status: DebitCardStatus = DebitCardStatus.ACTIVE,
    @SerializedName("distributor")
    var distributor: DebitCardDistributor? = null,
    @SerializedName("type")
    var type: DebitCardType = DebitCardType.PLASTIC
) : Parcelable {

    /**
     * Only PLASTIC maps to PHYSICAL and any other DebitCardType gives VIRTUAL. The value is worked
     * out again on each read, so it follows changes to the mutable type.
     */
    @Suppress("MagicNumber")
    val cardType: CardType
        get() = if (type == DebitCardType.PLASTIC) CardType.PHYSICAL else CardType.VIRTUAL

    /**
     * True only for PAUSED and ACTIVE; every other status, such as PENDING or REPORTED, gives
     * false.
     */
    fun isActiveOrPaused(): Boolean = status == DebitCardStatus.PAUSED || status == DebitCardStatus.ACTIVE

    /**
     * Goes through cardType, so it is true exactly when type is not PLASTIC.
     */
    fun isVirtual(): Boolean = cardType == CardType.VIRTUAL

    companion object {
        val tag: String = DebitCard::class.java.simpleName
    }
}
