/*
 * Describes a previewed MEP order for display, made Parcelable by @Parcelize so it can be passed
 * between Android components.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.model

import android.os.Parcelable
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import kotlinx.parcelize.Parcelize

/**
 * Amounts and quantities are kept as Strings, while parking hours and expiration seconds stay
 * numeric. Type defaults to BUY when no value is given.
 */
@Parcelize
data class PreviewOrderModel(
    val id: String,
    val affidavitText: String,
    val affidavitVersion: String,
    val bond: String,
    val estimatedAmountToBeDebited: String,
    val estimatedBondsQuantity: String,
    val estimatedParkingInBusinessHours: Int,
    val estimatedParkingText: String,
    val estimatedReceivedAmount: String,
    val expirationInSeconds: Long,
    val type: MepOperationMode = MepOperationMode.BUY,
    val purchaseExpensesText: String,
    val sellingExpensesText: String,
    val estimatedNetExchangeRate: String,
    val estimatedUsdBondsQuantity: String
) : Parcelable
