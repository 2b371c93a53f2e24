/*
 * Connects CreditCardOptionsViewModel to CreditCardOptionsContent. It collects the view model's
 * rows, request state and plan state, so any new emission recomposes the content. Taps are routed
 * back out either to the caller's callbacks or to the view model.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsAction
import com.zalrilio.android.cards.creditcard.home.options.viewmodels.CreditCardOptionsViewModel

/**
 * The add-card action goes through the view model, while every other option goes to onNavigateTo.
 */
@Composable
fun CreditCardOptionsScreen(
    viewModel: CreditCardOptionsViewModel,
    onNavigateTo: (CreditCardOptionsAction) -> Unit,
    onBackClick: () -> Unit = {},
    onBonificationClick: () -> Unit = {},
) {
    val options by viewModel.rows.collectAsState()
    val requestState by viewModel.requestState.collectAsState()
    val planState by viewModel.planState.collectAsState()
    // The request state is passed as additionalState. The option callback receives an item but
    // hands only its action to onNavigateTo.
    CreditCardOptionsContent(
        planState = planState,
        additionalState = requestState,
        options = options,
        onOptionClick = { onNavigateTo(it.action) },
        onBackClick = onBackClick,
        onMyPlanClick = onBonificationClick,
        onAdditionalCardClick = {
            viewModel.onNavigateTo(CreditCardOptionsAction.ADD_CARDS)
        },
    )
}
