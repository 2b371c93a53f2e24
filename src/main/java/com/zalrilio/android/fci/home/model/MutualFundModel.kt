/*
 * Pairs a fund's balance (default MutualBalance()) with its detail and hidden-balance flag;
 * @Parcelize generates its Parcelable code.
 */
package com.zalrilio.android.fci.home.model

import android.os.Parcelable
import com.zalrilio.android.fci.home.data.dto.MutualBalance
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutualFundModel(
    val balance: MutualBalance = MutualBalance(),
    val detail: FundDetailModel,
    val isHiddenBalanceOn: Boolean
) : Parcelable
