package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.ErrorSnackbar
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState

/**
 * A null state draws nothing. Error hands its list to onError from an effect keyed on the state,
 * so once per Error state, while ErrorWithMessage shows a snackbar in place.
 */
@Composable
fun ErrorSnackBarContent(state: TimeDepositErrorState?, onError: (List<ServerError>) -> Unit) {
    when (state) {
        is TimeDepositErrorState.Error -> LaunchedEffect(state) { onError(state.errors) }
        is TimeDepositErrorState.ErrorWithMessage -> ErrorSnackbar(state.message)
        null -> Unit
    }
}
