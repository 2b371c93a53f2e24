/*
 * Connects PreWishlistViewModel to the selector UI. It reads the view model's uiState and selector
 * models, and starts the wishlist load inside onSessionReady. Each event from viewModel.events
 * goes to one of the three caller callbacks. Rendering is handed to
 * PreWishlistSelectorScreenContent, while confirm clicks and item selections flow back into the
 * view model.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistEventModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistViewModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.security.session.util.onSessionReady

@Composable
fun PreWishlistSelectorScreen(
    viewModel: PreWishlistViewModel,
    onSuccess: () -> Unit,
    onHandleError: (errors: List<ServerError>) -> Unit,
    onHandleStringError: (errors: List<String>) -> Unit
) {
    // Held with rememberSaveable, so the flag survives recomposition and activity recreation; the
    // first loadWishlistInfo call gets false, and every later call gets true because nothing here
    // resets it.
    var tracked by rememberSaveable { mutableStateOf(false) }
    val uiState by viewModel.uiState.collectAsState()
    val selectorsContent = viewModel.selectorModelsView

    onSessionReady {
        viewModel.loadWishlistInfo(tracked)
        tracked = true
    }

    // Each event maps to exactly one callback: ShowError and ShowStringError pass their error
    // lists on unchanged, and GoToWishlistScreen calls onSuccess.
    viewModel.events.collectEvents {
        when (it) {
            is PreWishlistEventModel.ShowError -> onHandleError(it.errors)
            is PreWishlistEventModel.GoToWishlistScreen -> onSuccess()
            is PreWishlistEventModel.ShowStringError -> onHandleStringError(it.errors)
        }
    }


    PreWishlistSelectorScreenContent(
        buttonIsEnabled = uiState.buttonIsEnabled,
        showButtonLoading = uiState.showButtonLoading,
        showLoading = uiState.showLoading,
        selectorsContent = selectorsContent.toList(),
        onConfirmClick = { viewModel.onConfirm() },
        onItemSelected = { key, value ->
            viewModel.onItemSelected(key, value)
        }
    )
}
