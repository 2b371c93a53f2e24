/*
 * Turns an outgoing transfer into the rows of a receipt's detail section: bank, CBU or alias,
 * CUIT/CUIL and currency, in that order. A null transfer, or one without a recipient account,
 * yields an empty list, so callers always get a list back.
 */
package com.zalrilio.android.transfers.confirm.domain.usecase

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.confirm.model.CbuOrAlias
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.core.util.extensions.formatThreeParts

class GetTransferReceiptDetailUseCase {
    
    fun getReceiptDetailItems(transfer: OutgoingTransfer?): List<ReceiptDetailItem> {
        val detailItems = mutableListOf<ReceiptDetailItem>()
        
        transfer?.to?.let { account ->
            detailItems.add(
                ReceiptDetailItem(
                    titleRes = R.string.transfer_receipt_bank,
                    body = account.getBankName(),
                    iconUrl = account.getBankImage()
                )
            )
        }

        transfer?.let { t ->
            t.to?.let {
                // The title comes from CbuOrAlias.resolveType, given both the cbu and the
                // cbuOrAlias value. Only a CBU result picks the CBU label, and any other result
                // uses the alias label. The body shows cbuOrAlias either way.
                detailItems.add(
                    ReceiptDetailItem(
                        titleRes = if (CbuOrAlias.resolveType(
                                it.getCbu(),
                                it.getCbuOrAlias()
                            ) == CbuOrAlias.CBU
                        )
                            R.string.transfer_receipt_cbu else R.string.transfer_receipt_alias,
                        body = it.getCbuOrAlias(),
                        icon = CoreR.drawable.ic_cbu_alias
                    )
                )

                // Uses only the first person's CUIT/CUIL, formatted by formatThreeParts. With no
                // persons or no CUIT/CUIL, the body is an empty string.
                detailItems.add(
                    ReceiptDetailItem(
                        titleRes = R.string.transfer_receipt_cuit_cuil,
                        body = it.getPersons()?.firstOrNull()?.getCuitCuil()?.formatThreeParts() ?: "",
                        icon = CoreR.drawable.ic_receipt_detail
                    )
                )

                // Only ARS gets its own label; every other currency shares a single label.
                detailItems.add(
                    ReceiptDetailItem(
                        titleRes = R.string.transfer_receipt_currency,
                        bodyRes = if (t.currency == TransferCurrency.ARS) R.string.transfer_receipt_currency_ars else R.string.transfer_receipt_currency_other,
                        icon = CoreR.drawable.ic_receipt_detail
                    )
                )
            }
        }
        return detailItems
    }
}
