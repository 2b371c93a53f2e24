/*
 * Produces a not-enough-balance error event when no exchange row is usable, and returns null
 * otherwise, so callers only need to act on a non-null result.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.R
import com.zalrilio.crypto.extensions.toErrorList
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.ItemCryptoExchangeAdapterModel

class CheckIfUserHaveEnoughBalanceUseCase(
    private val getStringUtil: GetStringUtil
) {

    fun validateEnabledCurrencies(
        amountList : List<CryptoExchangeAdapterModel>,
        ) : Event<List<ServerError>>? {

        // Only item rows whose state is enabled count; any other adapter model type is dropped.
        val list = amountList.filter {
            it is ItemCryptoExchangeAdapterModel && it.itemState.isEnabled()
        }

        // This covers both an empty input and one with no enabled item.
        if(list.isEmpty()) {
            return Event(toErrorList(getStringUtil.getStringWithOptionalParam(R.string.not_enough_balance_error)))
        }

        return null
    }
}
