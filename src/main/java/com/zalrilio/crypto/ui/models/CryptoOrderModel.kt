/*
 * Holds an order type and a sell-all flag that defaults to false. Parcelize generates the
 * Parcelable code, so an instance can travel in a Bundle.
 */
package com.zalrilio.crypto.ui.models

import android.os.Parcelable
import com.zalrilio.crypto.data.models.CryptoOrderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CryptoOrderModel(
    val orderType: CryptoOrderType,
    val isSellAll: Boolean = false
) : Parcelable
