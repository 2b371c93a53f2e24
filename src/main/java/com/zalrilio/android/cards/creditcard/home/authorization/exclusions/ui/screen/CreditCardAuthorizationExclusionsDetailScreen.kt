/*
 * Shows the detail of one card's authorization exclusion and drives four modal dialogs from
 * one-off view-model events. Inside onSessionReady the view model is initialised with the card.
 * Its events either go to the caller's callbacks or set local flags, and each flag keeps its
 * dialog on screen until that dialog's dismiss callback clears it. Confirming either activation
 * dialog calls activateOneShotExclusion with the card id's value, and a success event later
 * reaches onActivateSuccess.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen

import com.zalrilio.android.core.models.ServerError
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.OneShotActivationUntilTodayDialog
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.OneShotActivationUntilTomorrowDialog
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.OneShotCantDeactivateUntilTodayDialog
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.OneShotCantDeactivateUntilTomorrowDialog
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailEvent
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailViewModel
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.security.session.util.onSessionReady

/**
 * Detail screen for a single authorization exclusion.
 *
 * @param viewModel [CreditCardAuthExclusionDetailViewModel] that manages state and events.
 * @param card Credit card with authorization exclusion to show, or null if not available.
 * @param onActivateSuccess Callback invoked when one-shot activation succeeds.
 * @param onError Callback invoked with the server errors.
 */
@Composable
fun CreditCardAuthorizationExclusionsDetailScreen(
    viewModel: CreditCardAuthExclusionDetailViewModel,
    card: CreditCardWithAuthExclusion?,
    onActivateSuccess: () -> Unit,
    onError: (List<ServerError>) -> Unit
) {
    // The four flags live only in this composition through remember, so they reset if the screen
    // leaves composition. An event that sets a flag already true changes nothing.
    var showOneShotActivationUntilTodayConfirmation by remember {
        mutableStateOf(false)
    }
    
    var showOneShotActivationUntilTomorrowConfirmation by remember {
        mutableStateOf(false)
    }
    
    var showOneShotCantDeactivateUntilTodayDialog by remember {
        mutableStateOf(false)
    }
    
    var showOneShotCantDeactivateUntilTomorrowDialog by remember {
        mutableStateOf(false)
    }
    
    // init is given the card even when it is null. The activation dialogs below guard against a
    // null card on their own.
    onSessionReady {
        viewModel.init(card)
    }
    
    // Success and error events are handed straight to the caller. The four dialog events only
    // raise a flag, and the matching dialog appears on the next recomposition.
    viewModel.eventFlow.collectEvents { event ->
        when (event) {
            CreditCardAuthExclusionDetailEvent.ShowOneShotActivationSuccess -> {
                onActivateSuccess()
            }
            
            is CreditCardAuthExclusionDetailEvent.Error -> {
                onError(event.errors)
            }
            
            CreditCardAuthExclusionDetailEvent.ShowOneShotActivationUntilTodayConfirmation ->
                showOneShotActivationUntilTodayConfirmation = true
            
            CreditCardAuthExclusionDetailEvent.ShowOneShotActivationUntilTomorrowConfirmation ->
                showOneShotActivationUntilTomorrowConfirmation = true
            
            CreditCardAuthExclusionDetailEvent.ShowOneShotCantDeactivateUntilTodayDialog ->
                showOneShotCantDeactivateUntilTodayDialog = true
            
            CreditCardAuthExclusionDetailEvent.ShowOneShotCantDeactivateUntilTomorrowDialog ->
                showOneShotCantDeactivateUntilTomorrowDialog = true
        }
    }
    
    // When card is null the flag stays true but no dialog is drawn, so the prompt shows later if
    // the screen is recomposed with a non-null card.
    if (showOneShotActivationUntilTodayConfirmation && card != null) {
        // Accepting only starts the activation and does not clear the flag. The dialog closes only
        // through onDismiss.
        OneShotActivationUntilTodayDialog(
            cardId = card.card.id,
            onDismiss = {
                showOneShotActivationUntilTodayConfirmation = false
            },
            onActivate = {
                viewModel.activateOneShotExclusion(it.value)
            }
        )
    }
    
    // Behaves like the today dialog: accepting starts the activation without clearing the flag.
    if (showOneShotActivationUntilTomorrowConfirmation && card != null) {
        OneShotActivationUntilTomorrowDialog(
            cardId = card.card.id,
            onDismiss = {
                showOneShotActivationUntilTomorrowConfirmation = false
            },
            onActivate = {
                viewModel.activateOneShotExclusion(it.value)
            }
        )
    }
    
    // The can't-deactivate dialogs need no card. Their single lambda is the dismiss action that
    // clears the flag.
    if (showOneShotCantDeactivateUntilTodayDialog) {
        OneShotCantDeactivateUntilTodayDialog {
            showOneShotCantDeactivateUntilTodayDialog = false
        }
    }
    
    if (showOneShotCantDeactivateUntilTomorrowDialog) {
        OneShotCantDeactivateUntilTomorrowDialog {
            showOneShotCantDeactivateUntilTomorrowDialog = false
        }
    }
    
    // Reading value here ties this composable to the state flow, so each new state recomposes the
    // whole screen, including the dialog checks above.
    val state = viewModel.state.collectAsState().value
    // Toggle changes go straight to the view model. Any confirmation or refusal it decides on
    // comes back as one of the dialog events handled above.
    CreditCardAuthorizationExclusionsDetailContent(state, viewModel::onOneShotCheckedChanged)
}
