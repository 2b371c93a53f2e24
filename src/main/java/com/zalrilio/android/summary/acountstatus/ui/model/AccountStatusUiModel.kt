/*
 * Immutable snapshot of the account status screen: both AccountStatusModel sections start as
 * Loading, with no bottom sheet, no summary id and the sheet spinner off.
 */
package com.zalrilio.android.summary.acountstatus.ui.model

import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel
import com.zalrilio.android.summary.acountstatus.model.ConfirmationBottomSheetState

data class AccountStatusUiModel(
    val bottomSheetState: ConfirmationBottomSheetState? = null,
    val accountStatusHomeModel: AccountStatusModel = AccountStatusModel.Loading,
    val accountStatusModel: AccountStatusModel = AccountStatusModel.Loading,
    val bottomSheetIsLoading: Boolean = false,
    val summaryId: String? = null
)
