/*
 * Builds the UI model for the transfer-confirmed screen from the currency, the receiver name and
 * the received amount. The info text and one visibility value depend only on whether the currency
 * is USD. The title is a spannable sentence whose amount and receiver parts are bold. All text
 * comes from string resources through GetStringUtil.
 */
package com.zalrilio.android.transfers.confirm.mapper

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.bold
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.viewmodel.TransferConfirmedViewModel
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency

class TransferConfirmedMapper(private val stringUtil: GetStringUtil) {

    fun buildSendUiModel(
        currency: TransferCurrency,
        name: String,
        receivedAmount: String,
    ): TransferConfirmedViewModel.SendUiModel {
        val infoText: String
        val visibility: Int

        // USD gets its own info text and GONE; every other currency gets the default info text and
        // VISIBLE.
        if (currency == TransferCurrency.USD) {
            infoText = stringUtil.getFormattedString(R.string.transfer_confirmed_usd_info)
            visibility = View.GONE
        } else {
            infoText = stringUtil.getFormattedString(R.string.transfer_confirmed_info)
            visibility = View.VISIBLE
        }

        // The parts join as prefix, space, bold amount (currency symbol plus receivedAmount),
        // space, middle text, space, bold receiver name.
        val title = SpannableStringBuilder().append(stringUtil.getFormattedString(R.string.transfer_confirmed_title_prefix))
            .appendSpace()
            .bold {
                append(
                    stringUtil.getStringWithTwoParams(
                        R.string.transfer_confirmed_amount,
                        currency.symbol(),
                        receivedAmount
                    )
                )
            }
            .appendSpace()
            .append(stringUtil.getFormattedString(R.string.transfer_confirmed_title_middle))
            .appendSpace()
            .bold {
                append(stringUtil.getStringWithVarArgs(R.string.transfer_confirmed_receiver, name))
            }

        return TransferConfirmedViewModel.SendUiModel(title, infoText, visibility, visibility)
    }
}
