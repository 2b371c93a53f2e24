/*
 * Builds the rows for the amount-selection screen: one header, one item per fixed balance
 * threshold, and a final buy-all or sell-all row. Each threshold row is enabled only when the
 * user's balance reaches that amount. The last row is always enabled and carries the full balance;
 * in the sell case it also carries the total crypto amount.
 */
package com.zalrilio.crypto.domain.usecases

import android.text.SpannableStringBuilder
import com.zalrilio.crypto.R
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterState
import com.zalrilio.crypto.ui.models.HeaderCryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.ItemCryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.ItemCryptoSellAllExchangeAdapterModel

class GetExchangeListUseCase {

    suspend fun getExchangeList(
        balanceUser: Long,
        totalCryptoAmount: String? = null,
        headerAvatar: String?,
        headerTitle: SpannableStringBuilder,
        headerDescription: String,
        isSellOperation: Boolean
    ): List<CryptoExchangeAdapterModel> {

        val exchangeList = mutableListOf<CryptoExchangeAdapterModel>().apply {
            add(
                HeaderCryptoExchangeAdapterModel(
                    avatar = headerAvatar,
                    title = headerTitle,
                    description = headerDescription,
                    isSellOperation = isSellOperation
                )
            )
            run breaking@{
                balanceThresholds.forEach {
                    add(
                        ItemCryptoExchangeAdapterModel(
                            amountItem = it,
                            itemState = if (balanceUser >= it) {
                                CryptoExchangeAdapterState.ENABLED
                            } else {
                                CryptoExchangeAdapterState.DISABLED
                            }
                        )
                    )
                }
            }

            // When isSellOperation is false, this branch picks the buy-all label; sellAll mirrors
            // the flag, so it is false here and true in the other branch.
            if (isSellOperation.not()) {
                add(
                    ItemCryptoSellAllExchangeAdapterModel(
                        itemState = CryptoExchangeAdapterState.ENABLED,
                        amountItem = balanceUser,
                        sellAll = isSellOperation,
                        title = R.string.crypto_buy_all_label
                    )
                )
            } else {
                add(
                    ItemCryptoSellAllExchangeAdapterModel(
                        itemState = CryptoExchangeAdapterState.ENABLED,
                        amountItem = balanceUser,
                        totalCryptoAmount = totalCryptoAmount!!,
                        sellAll = isSellOperation,
                        title = R.string.crypto_sell_all_label
                    )
                )
            }

        }

        return exchangeList


    }

    companion object {
        /**
         * The thresholds are ascending, so the enabled rows always form a prefix of the list,
         * followed by the disabled rows.
         */
        private val balanceThresholds: List<Long> =
            listOf(
                100_000,
                500_000,
                1_000_000,
                2_000_000,
                5_000_000,
                7_500_000,
                10_000_000,
                15_000_000,
                20_000_000
            )
    }

}
