/*
 * Parcelable debt entry from JSON: its texts, payment date, amount, expiry flag and type, plus
 * optional interest and balance.
 */
package com.zalrilio.android.patear.data.dto

import android.os.Parcelable
import com.zalrilio.android.patear.domain.model.debts.PatearDebtsType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The JSON key interestBalance fills interest as a Long, while the nested texts object keeps its
 * own interestBalance as a string.
 */
@Parcelize
data class PatearDebtsDto(
    @SerializedName("texts")
    val texts: PatearDebtsDetailsDto,
    @SerializedName("paymentDate")
    val paymentDate: Date,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("interestBalance")
    val interest: Long? = null,
    @SerializedName("balance")
    val balance: Long? = null,
    @SerializedName("type")
    val type: PatearDebtsType
) : Parcelable
