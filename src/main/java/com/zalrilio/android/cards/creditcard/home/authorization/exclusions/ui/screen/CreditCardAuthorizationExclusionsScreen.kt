package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionEvent
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.security.session.util.onSessionReady

/**
 * Screen that shows the list of credit card authorization exclusions.
 *
 * @param viewModel ViewModel responsible for managing state and events.
 * @param navigateToCardDetail Callback triggered when a card is selected.
 * @param onBackClicked Callback triggered when back navigation occurs.
 * @param onError Callback triggered when an error event occurs.
 */
@Composable
fun CreditCardAuthorizationExclusionsScreen(
    viewModel: CreditCardAuthExclusionViewModel,
    navigateToCardDetail: (String) -> Unit,
    onBackClicked: () -> Unit,
    onError: (String) -> Unit
) {
    // Exclusions are requested through onSessionReady rather than directly in composition.
    onSessionReady {
        viewModel.loadExclusions()
    }

    // Both event kinds are handed to the caller: the selected card's id for navigation, and the
    // error text for display.
    viewModel.events.collectEvents { event ->
        when (event) {
            is CreditCardAuthExclusionEvent.NavigateToCardDetail -> navigateToCardDetail(event.cardId)
            is CreditCardAuthExclusionEvent.Error -> onError(event.errors)
        }
    }
    // Card clicks go to the ViewModel first. Navigation happens only when it emits
    // NavigateToCardDetail.
    val state = viewModel.state.collectAsState().value
    creditCardAuthorizationExclusionsContent(state, viewModel::onCardClicked, onBackClicked)
}
