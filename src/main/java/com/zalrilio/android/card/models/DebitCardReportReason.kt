/*
 * Holds one report reason as an id and a description, both empty strings unless given, serialized
 * through Gson and passed as a Parcelable.
 */
package com.zalrilio.android.card.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DebitCardReportReason(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("description")
    val description: String = ""
) : Parcelable {

    companion object {

        private val tag: String = DebitCardReportReason::class.java.simpleName
    }
}
