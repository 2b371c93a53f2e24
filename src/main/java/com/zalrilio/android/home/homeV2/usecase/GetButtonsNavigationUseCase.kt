/*
 * Builds the row of home-screen shortcut buttons and reports it as a home component state.
 * getActions reads the two QR flags, then fills an ordered list: QR (conditional), investments,
 * loans and movements. loadData wraps that list as a successful Result, and mapResult turns any
 * Result into a HomeComponentState, wrapping a success list in HomeButtonsModel. The same list is
 * also served through GetArsBalanceActionsUseCase, so both consumers see identical buttons.
 */
package com.zalrilio.android.home.homeV2.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.R.drawable
import com.zalrilio.android.home.R
import com.zalrilio.android.home.domain.model.home_action.InvestmentsNavigation
import com.zalrilio.android.home.domain.model.home_action.LoansNavigation
import com.zalrilio.android.home.domain.model.home_action.QrNavigation
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonAnimated
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonDefault
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonModel
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonsModel
import com.zalrilio.android.home_component.core.provider.GetArsBalanceActionsUseCase
import com.zalrilio.android.home_component.navigation.action.MovementsNavigationAction
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.NonCacheableHomeComponentUseCase
import com.zalrilio.android.qr_pay.api.domain.IsQrEnabledUseCase
import com.zalrilio.qr_pay.domain.usecase.CanShowAnimationQrButtonUseCase

/**
 * Implements both the home component contract and GetArsBalanceActionsUseCase, so one getActions
 * list backs both callers; every button's tap action is one of the injected navigation objects.
 */
class GetButtonsNavigationUseCase(
    private val isQrEnabledUseCase: IsQrEnabledUseCase,
    private val canShowAnimationQrButtonUseCase: CanShowAnimationQrButtonUseCase,
    private val qrNavigation: QrNavigation,
    private val investmentsNavigation: InvestmentsNavigation,
    private val loansNavigation: LoansNavigation,
    private val movementsNavigationAction: MovementsNavigationAction
) : NonCacheableHomeComponentUseCase<HomeButtonsModel, List<HomeButtonModel>>,
    GetArsBalanceActionsUseCase {
    /**
     * Picks the QR button variant. Both variants share the label and the qrNavigation
     * action, so a tap does the same thing either way.
     */
    private fun buildHomeButton(showAnimatedButton: Boolean): HomeButtonModel {

        return if (showAnimatedButton) HomeButtonAnimated(
            text = R.string.home_button_qr,
            description = R.string.home_button_qr_description,
            descriptionColorStart = color.home_qr_animated_icon_color,
            descriptionColorEnd = color.home_qr_animated_description_color,
            image = R.raw.home_qr_button_animation,
            action = qrNavigation
        ) else
            HomeButtonDefault(
                text = R.string.home_button_qr,
                buttonColor = color.home_qr_button_color,
                image = drawable.ic_home_qr,
                iconColor = color.home_qr_icon_color,
                action = qrNavigation
            )
    }

    /**
     * Returns a new list on every call, and insertion order is the list order: with QR enabled
     * there are four buttons with QR first, while with QR disabled there are three and investments
     * comes first.
     */
    override suspend fun getActions() = arrayListOf<HomeButtonModel>().apply {
        val isQrEnabled = isQrEnabledUseCase.isQrEnabled()
        // Both flags are read before the list is filled. The animation flag is fetched even when
        // QR is disabled, and buildHomeButton runs eagerly as a call argument, so the QR model is
        // built in either case.
        val isShowAnimationQrBtn = canShowAnimationQrButtonUseCase.canShowAnimationQrButton()
        // The QR button is only added when QR payments are enabled
        addIfNotNull(isQrEnabled, buildHomeButton(isShowAnimationQrBtn))

        // Investments is the only non-QR button with a label and label color, taken from the
        // investments description string and badge color.
        add(
            HomeButtonDefault(
                text = R.string.home_button_investments,
                buttonColor = color.home_investments_button_color,
                image = drawable.ic_home_investments,
                iconColor = color.home_investments_icon_color,
                label = R.string.home_button_investments_description,
                labelColor = color.home_investments_badge_color,
                action = investmentsNavigation
            )
        )

        // Loans and movements pass only text, image and action, so every other HomeButtonDefault
        // property takes its constructor default.
        add(
            HomeButtonDefault(
                text = R.string.home_button_loans,
                image = drawable.ic_home_loans,
                action = loansNavigation
            )
        )

        add(
            HomeButtonDefault(
                text = R.string.home_button_movements,
                image = drawable.ic_home_movements,
                action = movementsNavigationAction
            )
        )
    }

    /**
     * Success wraps the button list in HomeButtonsModel, while Error forwards the error list
     * unchanged. The when is an expression with no else, so these two branches must cover every
     * Result subtype.
     */
    override suspend fun mapResult(result: Result<List<HomeButtonModel>>) = when (result) {
        is Result.Success -> HomeComponentState.Success(HomeButtonsModel(result.data))
        is Result.Error -> HomeComponentState.Error(result.errors)
    }

    /**
     * getActions returns a plain list, so this path wraps it with toSuccess.
     */
    override suspend fun loadData(): Result<List<HomeButtonModel>> = getActions().toSuccess()
}
