/*
 * Builds the home balance widget state from the user's accounts: loadData fetches them and
 * mapResult turns that result into a Success or Error state. On success it takes the first ARS and
 * the first USD account by currency code and builds an ARS widget model. Company logins get only
 * that model, while other logins also get a USD model. The balance tip and USD first-time actions
 * are passed through unchanged in both cases.
 */
package com.zalrilio.android.home_component.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountsUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.components.balance.action.NavigateUsdFtuAction
import com.zalrilio.android.home_component.components.balance.action.ShowBalanceTipAction
import com.zalrilio.android.home_component.components.balance.model.HomeBalanceModel
import com.zalrilio.android.home_component.components.balance.model.UserAccountWidgetModel
import com.zalrilio.android.home_component.core.provider.GetArsBalanceActionsUseCase
import com.zalrilio.android.home_component.core.provider.GetUsdBalanceActionsUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.NonCacheableHomeComponentUseCase

/**
 * Two instances of the same ARS actions type are injected: the companies one supplies the ARS
 * actions for company logins, and the other supplies them otherwise.
 */
class GetBalanceStateUseCase(
    private val getIsLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getUserAccountsUseCase: GetAccountsUseCase,
    private val getArsBalanceActionsUseCase: GetArsBalanceActionsUseCase,
    private val getCompaniesArsBalanceActionsUseCase: GetArsBalanceActionsUseCase,
    private val getUsdBalanceActionsUseCase: GetUsdBalanceActionsUseCase,
    private val showBalanceTipAction: ShowBalanceTipAction,
    private val navigateUsdFtuAction: NavigateUsdFtuAction
) : NonCacheableHomeComponentUseCase<HomeBalanceModel, List<CoreAccount>> {

    override suspend fun loadData(): Result<List<CoreAccount>> {
        return getUserAccountsUseCase.getAccounts()
    }

    override suspend fun mapResult(result: Result<List<CoreAccount>>): HomeComponentState<HomeBalanceModel> {
        return when (result) {
            is Result.Success -> {
                val accounts = result.data
                // Only the first account whose currency code matches counts, so a second ARS
                // account is ignored, and with no match the value stays null.
                val arsAccount = accounts.firstOrNull { it.accountCurrency.code == Currency.ARS.code }
                val usdAccount =
                    accounts.firstOrNull { it.accountCurrency.code == Currency.USD.code }

                val isCompany = getIsLoginCompanyUseCase()
                // With no ARS account the widget is still built, falling back to Currency.ARS with
                // a null balance and the full ARS action list.
                val arsBankAccountModel = UserAccountWidgetModel(
                    currency = arsAccount?.accountCurrency ?: Currency.ARS,
                    balance = arsAccount?.balance,
                    accentColor = R.color.ars_account_widget,
                    actions = if (isCompany)
                        getCompaniesArsBalanceActionsUseCase.getActions()
                    else
                        getArsBalanceActionsUseCase.getActions()
                )
                // Company logins get no USD widget (usdAccount null), even when a USD account
                // exists.
                if (isCompany) {
                    HomeComponentState.Success(
                        HomeBalanceModel(
                            arsAccount = arsBankAccountModel,
                            usdAccount = null,
                            showBalanceTipAction = showBalanceTipAction,
                            usdFtuAction = navigateUsdFtuAction
                        )
                    )
                } else {
                    // Every non-company login gets a USD widget. Its currency is fixed to
                    // Currency.USD rather than read from the account, and its balance is null when
                    // there is no USD account.
                    val usdBankAccountModel = UserAccountWidgetModel(
                        currency = Currency.USD,
                        balance = usdAccount?.balance,
                        accentColor = R.color.usd_account_widget,
                        actions = usdAccount?.let { getUsdBalanceActionsUseCase.getActions() }
                            ?: run { emptyList() }

                    )

                    HomeComponentState.Success(
                        HomeBalanceModel(
                            arsAccount = arsBankAccountModel,
                            usdAccount = usdBankAccountModel,
                            showBalanceTipAction = showBalanceTipAction,
                            usdFtuAction = navigateUsdFtuAction
                        )
                    )
                }

            }

            is Result.Error -> {
                // The errors go into the Error state unchanged, and no fallback model is built.
                HomeComponentState.Error(result.errors)
            }
        }


    }
}
