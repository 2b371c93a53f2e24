/*
 * Parcelable currency name and image URL, as deserialized from the "currency" JSON object.
 */
package com.zalrilio.crypto.transactions.buy.list.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyData(

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("name")
    val name: String

) : Parcelable
