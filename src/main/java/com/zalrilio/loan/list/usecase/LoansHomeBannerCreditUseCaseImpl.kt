/*
 * Returns the home banner's available credit, read from the credit info of the loaded loan list.
 */
package com.zalrilio.loan.list.usecase

import com.zalrilio.android.loan.api.domain.LoansHomeBannerCreditUseCase
import com.zalrilio.loan.list.model.LoanCreditInfoCode
import com.zalrilio.loan.list.model.LoanCreditInfoModel
import com.zalrilio.loan.list.repository.LoanListRepository

internal class LoansHomeBannerCreditUseCaseImpl(
    private val loanListRepository: LoanListRepository,
) : LoansHomeBannerCreditUseCase {

    override suspend fun getHomeBannerCredit(): Long {
        val loanList = loanListRepository.loadLoanList()
        val loanCreditInfoModel: LoanCreditInfoModel? =
            loanList.data

        // A null model has a null status, which is not OK, so it yields 0 like any non-OK status.
        // Passing the check also lets available be read without a null guard.
        return if (loanCreditInfoModel?.status == LoanCreditInfoCode.OK) {
            loanCreditInfoModel.available
        } else {
            0L
        }
    }
}
