/*
 * Exposes three suspend loaders that each forward to one LoanListApi call and return its result
 * unchanged.
 */
package com.zalrilio.loan.list.repository

import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.evaluation.repository.LoanUserEvaluationRepository
import com.zalrilio.loan.list.service.api.LoanListApi

class LoanListRepository(
    private val loanListApi: LoanListApi,
    private val loanEvaluationRepository: LoanUserEvaluationRepository,
    private val loanUserRepository: LoanUserRepository,
) {

    /**
     * Returns the result of fetchBannerCreditInfo, not fetchLoans.
     */
    suspend fun loadLoanList() = loanListApi.fetchBannerCreditInfo()

    suspend fun loadLoanListPage() = loanListApi.fetchCreditInfo()

    /**
     * This is the loader that calls fetchLoans.
     */
    suspend fun loadLoanListSummary() = loanListApi.fetchLoans()

}
