/*
 * Bundles one-shot Event wrappers for each cancellation outcome: a congrats model, server errors,
 * an unexpected error given as an Int, and a deposit bottom-sheet provider.
 */
package com.zalrilio.loan.cancellation.model

import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class LoanCancelUiModel(
    val showCongrats: Event<CancelLoanCongratsModel?>,
    val showServerErrors: Event<out List<ServerError>?>,
    val showUnexpectedError: Event<Int?>,
    val showDeposit: Event<out AliasBottomSheetProvider?>
)
