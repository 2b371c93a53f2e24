package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionEvent
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.security.session.util.onSessionReady

/**
 * Screen that shows the list of credit card authorization exclusions.
 *
 * @param viewModel ViewModel responsible for managing state and events.
 * @param onCardClick Callback triggered when a card is selected.
 * @param onBackClick Callback triggered when back navigation occurs.
 * @param onError Callback triggered when an error event occurs.
 */
@Composable
fun CreditCardAuthorizationExclusionsScreen(
    viewModel: CreditCardAuthExclusionViewModel,
    onCardClick: (CreditCardWithAuthExclusion) -> Unit,
    onBackClick: () -> Unit,
    onError: (List<ServerError>) -> Unit
) {
    // Exclusions are requested through onSessionReady rather than directly in composition.
    onSessionReady {
        viewModel.loadExclusions()
    }

    // Both event kinds are handed to the caller: the selected card for navigation, and the
    // errors for display.
    viewModel.events.collectEvents { event ->
        when (event) {
            is CreditCardAuthExclusionEvent.NavigateToCardDetail -> onCardClick(event.cardWithAuthExclusion)
            is CreditCardAuthExclusionEvent.Error -> onError(event.errors)
        }
    }
    // Card clicks go to the ViewModel first. Navigation happens only when it emits
    // NavigateToCardDetail.
    val state = viewModel.state.collectAsState().value
    CreditCardAuthorizationExclusionsContent(state, { viewModel.onCardClicked(it.value) }, onBackClick)
}
