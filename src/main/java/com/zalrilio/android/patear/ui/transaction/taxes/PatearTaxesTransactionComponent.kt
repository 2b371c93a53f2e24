/*
 * Registers taxes transactions with the transaction framework. It exposes
 * PatearTaxesTransactionMapper as its mapper, and when a mapped item is opened it reads the
 * PatearSingleChargeDto back out of the model's metadata and passes it to PatearTaxesBottomSheet.
 */
package com.zalrilio.android.patear.ui.transaction.taxes

import androidx.fragment.app.DialogFragment
import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.patear.ui.detail.ui.PatearTaxesBottomSheet
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearTaxesTransactionComponent(
    private val transactionMapper: PatearTaxesTransactionMapper,
) : TransactionComponent() {

    override val mapper: PatearTaxesTransactionMapper
        get() = transactionMapper

    override val componentType: String = "PatearTaxesTransaction"
    override val isCategoryRequired = true
    /**
     * The "PATEAR_TAXES" key must match the one the mapper writes. The !! throws if the metadata
     * or that entry is missing.
     */
    override val detailFunc: (it: TransactionModel) -> DialogFragment
        get() = {
            PatearTaxesBottomSheet.newInstance(it.getMetadata()?.getParcelable<PatearSingleChargeDto>("PATEAR_TAXES")!!)
        }

    companion object
}
