/*
 * Pairs a card id with a full DebitCardLimits set, so both serialize and parcel together as one
 * object.
 */
package com.zalrilio.android.card.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DebitCardLimitsInput(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("limits")
    val limits: DebitCardLimits
) : Parcelable {

    companion object {
        private val tag: String = DebitCardLimitsInput::class.java.simpleName
    }
}
