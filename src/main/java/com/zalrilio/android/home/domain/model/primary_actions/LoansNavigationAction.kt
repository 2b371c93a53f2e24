/*
 * Turns a tap on the loans entry into a navigation result. The tap is tracked first, then one of
 * three outcomes is chosen in a fixed order: the limited-user error, the loan companies screen or
 * the loan list.
 */
package com.zalrilio.android.home.domain.model.primary_actions

import android.content.Context
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.provider.LoanCompaniesIntentProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.loan.api.provider.LoanListIntentProvider
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase

class LoansNavigationAction(
    private val homeSender: HomeSender,
    private val isLimitedUserUseCase: IsUserLimitedUseCase,
    private val loanHomeIntentProvider: LoanListIntentProvider,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val loanCompaniesIntentProvider: LoanCompaniesIntentProvider
) : NavigationAction {

    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        homeSender.send(HomeEvent.UserTappedLoan)
        // The limited check comes before the company check, so a limited user who is also a login
        // company still gets the UnderAgeLimited error. A null or false data value lets the flow
        // continue.
        return if (isLimitedUserUseCase().data == true) Result.Error(listOf(ServerError(code = ServerErrorCode.UnderAgeLimited.value)))
        else when (isLoginCompanyUseCase()) {
            true -> { Result.Success(NavigationStartActivityData(intent = loanCompaniesIntentProvider.newIntent(context))) }
            else -> { Result.Success(NavigationStartActivityData(intent = loanHomeIntentProvider.createIntent(context))) }
        }
    }
}
