/*
 * Turns a repository lookup of a pending company invitation, by id, into a PendingInvitationModel.
 * invoke calls the repository once. On success it copies the company's user id, fantasy name and
 * logo URL, and picks a congratulations model from the terms-acceptance flag through
 * buildCongratsModel. Errors pass through untouched.
 */
package com.zalrilio.android.companies.onboarding.domian.usecase

import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.domian.repository.CompaniesOnBoardingRepository
import com.zalrilio.android.companies.onboarding.model.CongratsModel
import com.zalrilio.android.companies.onboarding.model.PendingInvitationModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil

class GetPendingCompanyInvitationUseCase(
    private val companiesOnBoardingRepository: CompaniesOnBoardingRepository,
    private val getStringUtil: GetStringUtil,
) {

    /**
     * True selects the create-account variant, which has a subtitle. False selects the invitation
     * variant, whose subtitle stays null. Every text comes from a string resource through
     * getStringUtil.
     */
    private fun buildCongratsModel(isTermsAndConditionsAcceptance: Boolean): CongratsModel {
        return if (isTermsAndConditionsAcceptance) {
            CongratsModel(
                R.drawable.ic_congrats_create_account,
                getStringUtil.getFormattedString(R.string.congrats_create_account_title),
                getStringUtil.getFormattedString(R.string.congrats_create_account_subtitle),
                getStringUtil.getFormattedString(R.string.congrats_create_account_button)
            )
        } else {
            CongratsModel(
                R.drawable.ic_congrats_invitation,
                getStringUtil.getFormattedString(R.string.congrats_invitation_title),
                null,
                getStringUtil.getFormattedString(R.string.congrats_invitation_button)
            )
        }
    }

    suspend operator fun invoke(id: String): Result<PendingInvitationModel> {
        return when (val result = companiesOnBoardingRepository.getPendingCompanyInvitation(id)) {
            is Result.Success -> {
                (result.data).let {
                    // A missing logo and a missing publicURL both become an empty string, so
                    // urlLogoCompany is never null. The terms flag drives both isCreateAccount and
                    // the congrats model, so the two always agree.
                    Result.Success(
                        PendingInvitationModel(
                            companyUserId = it.company.userId,
                            nameCompany = it.company.fantasyName,
                            urlLogoCompany = it.company.logo?.publicURL.orEmpty(),
                            isCreateAccount = it.isTermsAndConditionsAcceptance,
                            congratsModel = buildCongratsModel(it.isTermsAndConditionsAcceptance),
                            status = it.status,
                            onboardingURL = it.onboardingURL
                        )
                    )
                }
            }
            is Result.Error -> {
                // The repository's error is returned unchanged, and no model is built.
                result
            }
        }
    }
}
