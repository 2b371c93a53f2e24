/*
 * Turns companies into switch-list rows sorted by status. map reads the current company user id
 * once, then derives each row's description and tint from its status and marks the row selected
 * when its userId matches.
 */
package com.zalrilio.android.companies.onboarding.domian.mapper

import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.companies.core.domian.model.CompanyStatus
import com.zalrilio.android.companies.core.domian.model.CompanyStatus.ACTIVE
import com.zalrilio.android.companies.core.domian.model.CompanyStatus.CREATION_IN_PROCESS
import com.zalrilio.android.companies.core.domian.model.CompanyStatus.PENDING_USER_APPROVAL
import com.zalrilio.android.companies.onboarding.model.CompanySwitchModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountCbuByCurrencyUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R

class CompanyAccountSwitchMapper(
    private val getCompanyIdUseCase: GetCompanyIdUseCase,
    private val getAccountCbuByCurrencyUseCase: GetAccountCbuByCurrencyUseCase,
    private val getStringUtil: GetStringUtil,
) {

    /**
     * A null companyUserId never matches, so an active company then falls back to its taxId.
     */
    private suspend fun Company.getDescription(
        companyUserId: String?
    ): String =
        when (this.status) {
            ACTIVE -> {
                if (companyUserId != null && this.userId == companyUserId)
                    // A null CBU result gives an empty description rather than the taxId.
                    getAccountCbuByCurrencyUseCase.getAccountCbuByCurrency(Currency.ARS).data ?: ""
                else
                    this.taxId
            }
            // Non-active statuses show their own status description, resolved through
            // getStringUtil.
            CREATION_IN_PROCESS -> {
                getStringUtil.getStringWithOptionalParam(CompanyStatus.CREATION_IN_PROCESS.description)
            }
            PENDING_USER_APPROVAL -> {
                getStringUtil.getStringWithOptionalParam(CompanyStatus.PENDING_USER_APPROVAL.description)
            }
        }

    /**
     * Returns a color resource id: M0 for active, t for both pending states.
     */
    private fun Company.colorForStatus(): Int =
        when (this.status) {
            ACTIVE -> R.color.M0
            CREATION_IN_PROCESS -> R.color.t
            PENDING_USER_APPROVAL -> R.color.t
        }

    suspend fun map(input: List<Company>): List<CompanySwitchModel> {
        // Read once per map call so every row compares against the same id.
        val companyUserId: String? = getCompanyIdUseCase.invoke()

        // sortedBy is stable, so companies with equal status keep their input order.
        return input
            .sortedBy { it.status }
            .map {
                // isSelected uses the same userId match as the CBU description; isActivated is
                // true only for ACTIVE.
                CompanySwitchModel(
                    userId = it.userId,
                    fullName = it.fantasyName,
                    avatar = it.logo?.publicURL ?: "",
                    description = it.getDescription(companyUserId),
                    tintDescription = it.colorForStatus(),
                    isSelected = companyUserId != null && it.userId == companyUserId,
                    isActivated = it.status == ACTIVE,
                )
            }
    }
}
