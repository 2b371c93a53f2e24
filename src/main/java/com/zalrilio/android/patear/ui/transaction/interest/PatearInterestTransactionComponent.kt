/*
 * Registers interest transactions: the component type is PatearInterestTransaction's simple class
 * name, a category is required, mapping goes through PatearInterestTransactionMapper, and details
 * open in a bottom sheet. The sheet reads back the charge that the mapper stored in metadata under
 * PATEAR_INTEREST, so both sides must use this key.
 */
package com.zalrilio.android.patear.ui.transaction.interest

import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.patear.ui.detail.ui.PatearInterestBottomSheet
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearInterestTransactionComponent(
    private val transactionMapper: PatearInterestTransactionMapper
) : TransactionComponent() {

    private val transactionType: String = PatearInterestTransaction::class.java.simpleName

    override val isCategoryRequired: Boolean = true

    override val componentType: String get() = transactionType

    override val mapper: PatearInterestTransactionMapper get() = transactionMapper

    override val detailFunc: ((TransactionModel) -> PatearInterestBottomSheet)? get() {
        return {
            // The !! throws if metadata is null or has no charge under the key.
            PatearInterestBottomSheet.newInstance(
                it.getMetadata()?.getParcelable<PatearSingleChargeDto>(PATEAR_INTEREST)!!
            )
        }
    }

    companion object {
        // Metadata key under which the interest charge is stored for the detail screen
        const val PATEAR_INTEREST = "PATEAR_INTEREST"
    }
}
