/*
 * Builds the UserSummary for the account screen along one of two paths chosen by login type.
 * getUserSummary checks isLoginCompanyUseCase and delegates to the personal path or the company
 * path. The personal path reads avatar and name from user use cases and attaches link actions
 * taken from string resources. The company path reads the company's avatar and name and leaves
 * both actions null. Both paths fill pillPlan from the same subscription check.
 */
package com.zalrilio.android.my_account.domain.usecase

import com.zalrilio.android.core.companies.GetCompanyAvatarUseCase
import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyFantasyNameUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.decorateIfInHouse
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.domain.model.Action
import com.zalrilio.android.my_account.domain.model.UserSummary
import com.zalrilio.android.user.domain.usecase.person.GetPersonNameUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase

internal class GetUserSummaryUseCase(
    private val getPersonNameUseCase: GetPersonNameUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
    private val getStringUtil: GetStringUtil,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCompanyIdUseCase: GetCompanyIdUseCase,
    private val getCompanyAvatarUseCase: GetCompanyAvatarUseCase,
    private val getCompanyFantasyNameUseCase: GetCompanyFantasyNameUseCase
) {
    private suspend fun getNormalUserSummary(): UserSummary {
        // A missing avatar or name falls back to an empty string rather than null, so the summary
        // always has both fields.
        val avatar = getUserAvatarUseCase().data ?: ""
        val name = getPersonNameUseCase().data?.fullName ?: ""
        val description = getStringUtil.getStringWithOptionalParam(R.string.stringRes18)
        // Both actions are of type "link". Their targets come from string resources passed through
        // decorateIfInHouse.
        val avatarAction =
            Action(
                "link",
                getStringUtil.getStringWithOptionalParam(R.string.stringRes52).decorateIfInHouse()
            )
        val action =
            Action(
                "link",
                getStringUtil.getStringWithOptionalParam(R.string.stringRes2).decorateIfInHouse()
            )
        val isSubscribed = isUserSubscribedUseCase.isUserSubscribed()
        return UserSummary(
            fullName = name,
            avatar = avatar,
            description = description,
            avatarAction = avatarAction,
            action = action,
            pillPlan = isSubscribed,
        )
    }

    /**
     * Company summaries carry an empty description and null avatarAction and action, so no link is
     * offered for them.
     */
    private suspend fun getCompaniesUserSummary(): UserSummary {
        // The company id is fetched first because the avatar lookup needs it; the name lookup
        // takes no id.
        val companyId = getCompanyIdUseCase()
        val avatar = getCompanyAvatarUseCase(companyId)
        val name = getCompanyFantasyNameUseCase()
        val isSubscribed = isUserSubscribedUseCase.isUserSubscribed()
        return UserSummary(
            fullName = name,
            description = "",
            avatar = avatar,
            pillPlan = isSubscribed,
            avatarAction = null,
            action = null,
        )
    }

    /**
     * The login type is checked on every call, so the chosen path follows the current login each
     * time.
     */
    suspend fun getUserSummary(): UserSummary {
        if (!isLoginCompanyUseCase()) {
            return getNormalUserSummary()
        }
        return getCompaniesUserSummary()
    }
}
