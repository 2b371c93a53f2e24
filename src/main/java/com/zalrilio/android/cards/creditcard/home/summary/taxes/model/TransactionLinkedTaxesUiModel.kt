/*
 * Describes UI state for linked taxes. Each non-null Event field asks for one action: loading,
 * detail, purchase plus taxes list, or errors then dismiss.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

data class TransactionLinkedTaxesUiModel(
    val showLoading: Event<NullModel>? = null,
    val showDetail: Event<TransactionLinkedTaxesDetail>? = null,
    val showPurchaseAndTaxes: Event<List<TransactionModel>>? = null,
    val showErrorsAndDismiss: Event<List<ServerError>>? = null,
)
