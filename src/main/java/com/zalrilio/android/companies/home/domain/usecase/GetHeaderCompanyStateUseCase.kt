/*
 * Turns the current-company lookup into the header state for the companies home. An error result
 * is passed through with its errors unchanged. A success becomes a header showing the company's
 * fantasyName and logo URL, with the injected account-switch and search actions attached.
 */
package com.zalrilio.android.companies.home.domain.usecase

import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home_component.components.header.action.MyAccountNavigationAction
import com.zalrilio.android.home_component.components.header.action.SearchNavigationAction
import com.zalrilio.android.home_component.components.header.model.AccountHeaderModel
import com.zalrilio.android.home_component.components.header.model.HomeHeaderModel
import com.zalrilio.android.home_component.section.HomeComponentState

class GetHeaderCompanyStateUseCase(
    private val getCurrentCompanyUseCase: GetCurrentCompanyUseCase,
    private val myAccountNavigationAction: MyAccountNavigationAction,
    private val searchNavigationAction: SearchNavigationAction
) {

    suspend fun getHeaderState(): HomeComponentState<HomeHeaderModel> {

        // The lookup runs once per call. A company without a logo gets an empty avatar string
        // instead of null.
        return when (val result = getCurrentCompanyUseCase.getCurrentCompany()) {

            is Result.Error -> HomeComponentState.Error(result.errors)
            is Result.Success -> HomeComponentState.Success(
                HomeHeaderModel(
                    currentAccount = AccountHeaderModel(
                        name = result.data.fantasyName,
                        avatar = result.data.logo?.publicURL ?: ""
                    ),
                    switchAction = myAccountNavigationAction,
                    searchAction = searchNavigationAction
                )
            )
        }
    }
}
