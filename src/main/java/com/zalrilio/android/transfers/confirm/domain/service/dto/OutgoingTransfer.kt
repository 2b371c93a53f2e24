/*
 * Holds one outgoing transfer as a data class that Gson fills from JSON through its SerializedName
 * keys and that Parcelize lets Android pass between components as a Parcelable. Every property has
 * a default, so an empty instance can be built, with the status starting as SENT. Only to, amount,
 * currency and time are public; the private ones are still written and read by Gson and the
 * parcel.
 */
package com.zalrilio.android.transfers.confirm.domain.service.dto

import android.os.Parcelable
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.transfers.confirm.model.OutgoingTransferStatusType
import com.zalrilio.android.transfers.confirm.model.ReactionType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.gif.model.Attachment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * amount is a Long with no unit conversion here, so it keeps whatever scale the JSON uses.
 */
@Parcelize
data class OutgoingTransfer(
    @SerializedName("from")
    private var from: String = "",
    @SerializedName("to")
    var to: ContactAccount? = null,
    @SerializedName("amount")
    var amount: Long = 0L,
    @SerializedName("currency")
    var currency: TransferCurrency? = null,
    @SerializedName("message")
    private var message: String? = null,
    @SerializedName("time")
    var time: Date? = null,
    @SerializedName("toOwnAccount")
    private var toOwnAccount: Boolean = false,
    @SerializedName("gif")
    private var gif: Attachment? = null,
    @SerializedName("reaction")
    private var reaction: ReactionType? = null,
    @SerializedName("status")
    private var outgoingTransferStatusType: OutgoingTransferStatusType = OutgoingTransferStatusType.SENT,
    @SerializedName("id")
    private var id: String? = null,
) : Parcelable {

    companion object {
        /**
         * Computed once when the companion loads, from the runtime class.
         */
        val simpleName: String = OutgoingTransfer::class.java.simpleName
    }
}
