/*
 * Builds the credit card options screen in Compose. A toolbar with back navigation wraps a
 * vertically scrolling column that stacks the plan row, the additional-card row and the option
 * rows, top to bottom. The screen keeps no state of its own. Each section draws from the state
 * passed in and reports taps through the given callbacks, so the caller owns loading and
 * navigation.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsPlanUiState
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsRow
import com.zalrilio.android.cards.creditcard.home.options.model.RequestAdditionalCardUiState
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor

/**
 * Picks what the additional-card slot shows from its state: a titled row with the free count on
 * Success, or a placeholder skeleton while Loading.
 */
@Composable
private fun CreditCardAdditionalRowComponent(
    state: RequestAdditionalCardUiState,
    onClick: () -> Unit
) {
    when (state) {
        is RequestAdditionalCardUiState.Success -> CreditCardOptionsAdditional(
            requestAdditionalTitle = stringResource(state.requestAdditionalTitleRes),
            additionalCount = state.freeAdditionalCount,
            onClick = onClick
        )
        RequestAdditionalCardUiState.Loading -> CreditCardOptionsAdditionalSkeleton()
        // DontShow emits nothing, so the slot takes no space and the option rows move up under the
        // plan row.
        RequestAdditionalCardUiState.DontShow -> Unit
    }
}

/**
 * The back, plan and additional-card callbacks default to no-ops, so rows whose callback is
 * omitted do nothing on tap; onOptionClick receives the tapped row itself.
 */
@Composable
fun CreditCardOptionsContent(
    planState: CreditCardOptionsPlanUiState,
    additionalState: RequestAdditionalCardUiState,
    options: List<CreditCardOptionsRow>,
    onOptionClick: (CreditCardOptionsRow) -> Unit,
    onBackClick: () -> Unit = {},
    onMyPlanClick: () -> Unit = {},
    onAdditionalCardClick: () -> Unit = {}
) {
    BaseToolbar(
        modifier = Modifier.background(colorResource(com.zalrilio.android.coreui.R.color.background)),
        title = stringResource(R.string.credit_card_options_title),
        navigationIconRes = com.zalrilio.android.coreui.R.drawable.ic_back,
        content = { innerPadding ->
            StatusBarColor(colorResource(com.zalrilio.android.coreui.R.color.background))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(com.zalrilio.android.coreui.R.color.background))
                    .padding(horizontal = 4.sdp)
                    .verticalScroll(rememberScrollState()) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Call order here sets display order: plan, then additional card, then the
                // remaining options.
                CreditCardOptionsMyPlan(
                    planState = planState,
                    onClick = onMyPlanClick
                )
                CreditCardAdditionalRowComponent(
                    state = additionalState,
                    onClick = onAdditionalCardClick
                )
                CreditCardOptionsComponent(
                    options = options,
                    onOptionClick = onOptionClick
                )
            }
        },
        onNavigationClick = onBackClick
    )
}
