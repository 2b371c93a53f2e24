/*
 * Holds the variables of the send-transfer mutation, which Gson serializes through the
 * SerializedName keys. Every property is private, so nothing reads them outside the class.
 */
package com.zalrilio.android.transfers.confirm.domain.service.dto

import com.google.gson.annotations.SerializedName

/**
 * cuitCuil, accountId, amount and code have no defaults and must be given; cbuOrAlias defaults to
 * an empty string rather than null.
 */
data class SendTransferPostData(
    @SerializedName("taskId")
    private var taskId: String = "",
    @SerializedName("cbuOrAlias")
    private var cbuOrAlias: String? = "",
    @SerializedName("cuitCuil")
    private val cuitCuil: String,
    @SerializedName("accountId")
    private var accountId: String,
    @SerializedName("amount")
    private var amount: Long,
    @SerializedName("pin")
    private var pin: String? = null,
    @SerializedName("category")
    private var category: String? = null,
    @SerializedName("message")
    private var message: String? = null,
    @SerializedName("code")
    private var code: String,
    @SerializedName("gif")
    private var gif: String? = null,
)
