/*
 * Bundles a paging cursor and optional filters for a transaction-list query. Gson maps each
 * property to the key in its annotation, and Parcelize lets the same object pass between Android
 * components. Every field defaults to null, so an instance built with no arguments sets no filter.
 */
package com.zalrilio.android.transactions.data.dto.parameters

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only fromInterval and toInterval are var and can be changed after construction. With Gson's
 * default enum handling, group is written as its entry name, such as store.
 */
@Parcelize
data class TransactionsParameters(
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("cuitCuil")
    val cuitCuil: String? = null,
    @SerializedName("excludePositiveAmounts")
    val excludePositiveAmounts: Boolean? = null,
    @SerializedName("from")
    var fromInterval: Long? = null,
    @SerializedName("to")
    var toInterval: Long? = null,
    @SerializedName("maxAmount")
    val maxAmount: Long? = null,
    @SerializedName("minAmount")
    val minAmount: Long? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("group")
    val group: TransactionGroup? = null,
    @SerializedName("criteria")
    val criteria: String? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("asset")
    val asset: String? = null,
) : Parcelable
