/*
 * Registers subscription transactions: the component type is PatearSubscriptionTransaction's
 * simple class name, a category is required, mapping goes through
 * PatearSubscriptionTransactionMapper, and details open in a bottom sheet. The sheet reads back
 * the charge that the mapper stored in metadata under PATEAR_SUBSCRIPTION, so both sides must keep
 * using this key.
 */
package com.zalrilio.android.patear.ui.transaction.subsription

import com.zalrilio.android.patear.data.dto.charges.PatearSingleChargeDto
import com.zalrilio.android.patear.ui.detail.ui.PatearSubscriptionBottomSheet
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearSubscriptionTransactionComponent(
    private val transactionMapper: PatearSubscriptionTransactionMapper
) : TransactionComponent() {

    private val transactionType: String = PatearSubscriptionTransaction::class.java.simpleName

    override val isCategoryRequired: Boolean = true

    override val componentType: String get() = transactionType

    override val mapper: PatearSubscriptionTransactionMapper get() = transactionMapper

    override val detailFunc: ((TransactionModel) -> PatearSubscriptionBottomSheet)? get() {
        return {
            // The !! throws if metadata is null or holds no charge under the key.
            PatearSubscriptionBottomSheet.newInstance(
                it.getMetadata()?.getParcelable<PatearSingleChargeDto>(PATEAR_SUBSCRIPTION)!!
            )
        }
    }

    companion object {
        // Metadata key under which the subscription charge is stored for the detail screen
        const val PATEAR_SUBSCRIPTION = "PATEAR_SUBSCRIPTION"
    }
}
