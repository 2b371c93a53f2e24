/*
 * Renders the detail screen for a credit card's authorization exclusion from a state object. It
 * shows a placeholder layout while loading and the filled-in layout on success. The public
 * composable is the only entry point: it branches on the state type and passes the one-shot toggle
 * callback down to the one-shot section. The skeleton and success layouts use the same column
 * background, padding and spacer heights, so each placeholder sits where the real section will
 * appear.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.ChipSize
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.ChipWithIcon
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.ChipWithIconSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardRowWithSwitchModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.ChipWithIconModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardUiModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section.AuthExclusionCreditCardDetailSection
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section.AuthExclusionCreditCardDetailSectionSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section.AuthExclusionOneShotSection
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section.AuthExclusionOneShotSectionSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailState
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation

@Composable
fun CreditCardAuthorizationExclusionsDetailContent(
    state: CreditCardAuthExclusionDetailState,
    onOneShotCheckedChange: (Boolean) -> Unit,
) {
    // Only Loading and Success produce UI. Any other state falls to the else branch and emits
    // nothing, so this screen is blank for such states.
    when (state) {
        is CreditCardAuthExclusionDetailState.Loading -> SkeletonContent()
        is CreditCardAuthExclusionDetailState.Success -> SuccessContent(
            cardModel = state.cardModel,
            authStatusModel = state.authStatusModel,
            buttonModel = state.buttonModel,
            formattedUntilDate = state.formattedUntilDate,
            onOneShotCheckedChange = onOneShotCheckedChange
        )

        else -> Unit
    }
}

@Composable
private fun SkeletonContent() {
    // ShimmerAnimation hands a brush to this lambda, and that same brush is passed to every
    // skeleton piece so all placeholders are painted alike.
    ShimmerAnimation { brush ->
        Column(
            modifier = Modifier
                .background(colorResource(R.color.U))
                .padding(
                    horizontal = 16.sdp,
                    vertical = 26.sdp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The order and gaps (card section, 17 sdp, large chip, 26 sdp, one-shot section)
            // mirror SuccessContent. Keep the two in step, or the layout will jump when Loading
            // turns into Success.
            AuthExclusionCreditCardDetailSectionSkeleton(brush)
            Spacer(Modifier.height(17.sdp))
            ChipWithIconSkeleton(size = ChipSize.LARGE, brush = brush)
            Spacer(Modifier.height(26.sdp))
            AuthExclusionOneShotSectionSkeleton(brush)
        }
    }
}

/**
 * Takes the fields already unpacked from Success, so it depends only on the models and not on the
 * state type.
 */
@Composable
private fun SuccessContent(
    cardModel: CreditCardUiModel,
    authStatusModel: ChipWithIconModel,
    buttonModel: CardRowWithSwitchModel,
    formattedUntilDate: String,
    onOneShotCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.U))
            .padding(
                horizontal = 16.sdp,
                vertical = 26.sdp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        AuthExclusionCreditCardDetailSection(cardModel = cardModel)
        Spacer(Modifier.height(17.sdp))
        // Uses ChipSize.LARGE to match the size of the skeleton chip shown while loading.
        ChipWithIcon(size = ChipSize.LARGE, model = authStatusModel)
        Spacer(Modifier.height(26.sdp))
        // The caller's callback is passed through unchanged. No toggle state is kept here, so any
        // visible change has to arrive through a new state.
        AuthExclusionOneShotSection(
            buttonModel = buttonModel,
            formattedUntilDate = formattedUntilDate,
            onCheckedChange = onOneShotCheckedChange
        )
    }
}
