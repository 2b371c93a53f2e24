/*
 * Home navigation action that opens a transaction detail dialog. It tags a copy of the given
 * transaction for the transactions feature, asks it for a custom detail dialog, and falls back to
 * the standard detail fragment.
 */
package com.zalrilio.android.transactions.home_component.action

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment

class ShowDetailTransactionNavigationAction : HomeNavigationAction<TransactionModel> {

    override suspend fun execute(context: Context, data: TransactionModel?): HomeNavigationResult {
        // Without a transaction there is nothing to open, so the action returns Nothing and no
        // dialog is created.
        val transactionModel = data?: return HomeNavigationResult.Nothing
        // The copy, not the caller's model, carries the TRANSACTIONS feature and the added
        // WITH_ACCOUNT_ID flag. The detail screen receives this copy.
        val model = transactionModel.copy(
            feature = TransactionFeatureType.TRANSACTIONS,
            metadata = transactionModel.getMetadata().putPairs("WITH_ACCOUNT_ID" to true)
        )

        // A model-specific detail factory is used when present. A null factory or a null result
        // falls back to TransactionDetailFragment, and a non-null result that is not a
        // DialogFragment makes the cast throw.
        val dialogFragment = (model.getDetailFun()?.invoke(model) as DialogFragment?)
            ?: TransactionDetailFragment.newInstance(
                model
            )

        return HomeNavigationResult.DialogFragmentResult(dialogFragment)
    }
}
