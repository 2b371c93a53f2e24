/*
 * Carries the exchange rate, timing values and operation mode as a Parcelable, with the
 * implementation generated by @Parcelize.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.model

import android.os.Parcelable
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class MepExtras(
    val exchangeRate: Long,
    val parkingInMinutes: Int,
    val mepOperationMode: MepOperationMode,
    val hoursToReceiveMoney: Int
) : Parcelable
