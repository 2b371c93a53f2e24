/*
 * Produces the companies home shortcut buttons, each pairing a string resource, an icon and an
 * injected navigation action. The same list serves two contracts. GetArsBalanceActionsUseCase
 * callers read getActions() directly. The home component path calls loadData(), which wraps that
 * list in a successful Result, and then mapResult(), which turns the Result into a
 * HomeComponentState carrying a HomeButtonsModel.
 */
package com.zalrilio.android.companies.home.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.home.R
import com.zalrilio.android.home.domain.model.home_action.AccountManagerNavigation
import com.zalrilio.android.home.domain.model.home_action.LoansNavigation
import com.zalrilio.android.home.domain.model.home_action.PagoMisCuentasNavigation
import com.zalrilio.android.home.domain.model.home_action.TransfersNavigation
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonDefault
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonModel
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonsModel
import com.zalrilio.android.home_component.core.provider.GetArsBalanceActionsUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.NonCacheableHomeComponentUseCase

class GetCompaniesButtonsNavigationUseCase(
    private val transfersNavigation: TransfersNavigation,
    private val pagoMisCuentasNavigation: PagoMisCuentasNavigation,
    private val loansNavigation: LoansNavigation,
    private val accountManagerNavigation: AccountManagerNavigation
) : NonCacheableHomeComponentUseCase<HomeButtonsModel, List<HomeButtonModel>>,
    GetArsBalanceActionsUseCase {

    /**
     * Builds a new four-entry list on every call in a fixed order: transfers, pago mis cuentas,
     * loans, then account manager. Reordering the add calls reorders the list that both contracts
     * return.
     */
    override suspend fun getActions(): List<HomeButtonModel> {

        return mutableListOf<HomeButtonModel>().apply {

            add(
                HomeButtonDefault(
                    text = R.string.transfers,
                    image = CoreUiR.drawable.ic_transfers,
                    action = transfersNavigation,
                )
            )

            add(
                HomeButtonDefault(
                    text = R.string.pago_mis_cuentas,
                    image = CoreUiR.drawable.ic_pago_mis_cuentas,
                    action = pagoMisCuentasNavigation,
                )
            )

            add(
                HomeButtonDefault(
                    text = R.string.loans,
                    image = CoreUiR.drawable.ic_loans,
                    action = loansNavigation,
                )
            )

            add(
                HomeButtonDefault(
                    text = R.string.account_manager,
                    image = CoreUiR.drawable.ic_account_manager,
                    action = accountManagerNavigation,
                )
            )
        }
    }

    /**
     * A success wraps the button list in HomeButtonsModel, and an error forwards its errors
     * unchanged. Because the when is used as an expression, it compiles only while these two
     * branches cover every Result case.
     */
    override suspend fun mapResult(result: Result<List<HomeButtonModel>>): HomeComponentState<HomeButtonsModel> {
        return when (result) {
            is Result.Success -> HomeComponentState.Success(HomeButtonsModel(result.data))
            is Result.Error -> HomeComponentState.Error(result.errors)
        }
    }

    /**
     * Wraps the freshly built list with toSuccess(), so this path adds no error case of its own.
     */
    override suspend fun loadData(): Result<List<HomeButtonModel>> {
        return getActions().toSuccess()
    }
}
