/*
 * Exposes the paged operator source by delegating straight to OperatorsPageProvider, with no
 * mapping of its result.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.domain.usecase

import com.zalrilio.android.companies.operators.data.repository.paging.OperatorsPageProvider
import javax.inject.Inject

class GetPageOperatorsUseCase @Inject constructor(
    private val operatorsPageProvider: OperatorsPageProvider,
) {
    suspend fun getPagedOperators() = operatorsPageProvider.getCompanyExternalOperators()
}
