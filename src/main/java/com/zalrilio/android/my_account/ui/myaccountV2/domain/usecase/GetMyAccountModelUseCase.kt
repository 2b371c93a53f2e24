/*
 * Assembles the My Account screen model for the current login. invoke reads the login kind and
 * feature flags first, then profile fields from naturalPersonRepository. It then fetches company
 * accounts and invitations, picks user or company row sections, and builds the avatar and CBU deep
 * links from those same flags. Disabled features and null response data become empty lists.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase

import android.content.Context
import com.zalrilio.android.core.companies.IsCompaniesFeatureEnabledUseCase
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.myaccount.GetCompaniesAccountsUseCase
import com.zalrilio.android.core.companies.myaccount.GetCompaniesInvitationsUseCase
import com.zalrilio.android.core.home.IsHomeV2Enabled
import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.util.extensions.getAppVersionName
import com.zalrilio.android.core.util.toCompanyDeeplink
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountModel
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.UserSwitchModel
import com.zalrilio.android.user.data.repository.NaturalPersonRepository

class GetMyAccountModelUseCase(
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val getRowSectionsUserUseCase: GetRowSectionsUserUseCase,
    private val getRowSectionsCompanyUseCase: GetRowSectionsCompanyUseCase,
    private val getCompaniesAccountsUseCase: GetCompaniesAccountsUseCase,
    private val naturalPersonRepository: NaturalPersonRepository,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCompaniesInvitationsUseCase: GetCompaniesInvitationsUseCase,
    private val isCompaniesFeatureEnabledUseCase: IsCompaniesFeatureEnabledUseCase,
    private val isHomeV2Enabled: IsHomeV2Enabled,
    private val context: Context
) {
    /**
     * Returns an empty list without calling getCompaniesAccountsUseCase when the companies feature
     * is off, so a disabled feature makes no request.
     */
    private suspend fun getCompaniesAccounts(
        isCompaniesFeatureEnabled: Boolean
    ) = if (!isCompaniesFeatureEnabled) {
        listOf()
    } else {
        val companiesAccountsReq = getCompaniesAccountsUseCase()
        // A response whose data is null also becomes an empty list, so the model never holds a
        // null accounts list.
        companiesAccountsReq.data ?: listOf()
    }

    /**
     * Picks the v2home CBU-copy link when home v2 is on or the login is a company. For example,
     * home v2 off with a personal login gives the v1 link, while home v2 off with a company login
     * still gives the v2home link. The chosen link is then passed through toCompanyDeeplink with
     * the login kind.
     */
    private fun copyCbuLink(
        isHomeV2Enabled: Boolean,
        isCompany: Boolean
    ): String {
        var link = if (isHomeV2Enabled || isCompany) {
            "https://bank.example/app/v2home/copiar_cbu"
        } else {
            "https://bank.example/app/copiar_cbu"
        }
        link = link.toCompanyDeeplink(isCompany)
        return link
    }

    /**
     * Company logins and home v2 use the v2home link to change the avatar,
     * every other login uses the v1 link.
     */
    private fun changeAvatarLink(
        isHomeV2Enabled: Boolean,
        isCompany: Boolean
    ): String {
        var link = if (isHomeV2Enabled || isCompany) {
            "https://bank.example/app/v2home/mi_cuenta/cambiar_avatar"
        } else {
            "https://bank.example/app/mi_cuenta/cambiar_avatar"
        }
        // toCompanyDeeplink gets the login flag only after the base link is chosen, the same order
        // as in copyCbuLink.
        link = link.toCompanyDeeplink(isCompany)
        return link
    }

    /**
     * Company logins and a disabled companies feature skip the invitations request and get an
     * empty list. Only a personal login with the feature on fetches invitations.
     */
    private suspend fun getInvitations(
        isCompany: Boolean,
        isCompaniesFeatureEnabled: Boolean
    ) = if (isCompany || !isCompaniesFeatureEnabled) {
        listOf()
    } else {
        val invitations = getCompaniesInvitationsUseCase()
        invitations.data ?: listOf()
    }

    /**
     * Reads the login kind and flags once at the start and reuses them in every later branch, so
     * row sections, invitations and links all match. hasBruPlus is true only when
     * isAccountPlansEnabled returns exactly true and isUserSubscribed returns non-null, so a null
     * plans check counts as disabled. Missing profile fields become empty strings.
     */
    suspend operator fun invoke(): MyAccountModel {
        val isCompany = isLoginCompanyUseCase()
        val isCompaniesFeatureEnabled = isCompaniesFeatureEnabledUseCase()
        val isHomeV2Enabled = this.isHomeV2Enabled()
        val userId = naturalPersonRepository.getUserId()
        val userFullName = naturalPersonRepository.getFullName()
        val userAvatar = naturalPersonRepository.getAvatar()
        val userCbu = naturalPersonRepository.getCbu()

        // These profile fields come from naturalPersonRepository even for a company login.
        // isSelected is the flag that marks which kind of login this is.
        val userSwitchModel = UserSwitchModel(
            userId = userId.orEmpty(),
            fullName = userFullName.orEmpty(),
            avatar = userAvatar.orEmpty(),
            cbu = userCbu.orEmpty(),
            hasBruPlus = if (isAccountPlansEnabledUseCase.isAccountPlansEnabled() != true)
                false else isUserSubscribedUseCase.isUserSubscribed() != null,
            isSelected = !isCompany
        )

        val companiesAccountsData = getCompaniesAccounts(isCompaniesFeatureEnabled)
        val invitationsData = getInvitations(isCompany, isCompaniesFeatureEnabled)

        // A personal login gets the user row sections, and a company login gets the fixed company
        // rows.
        val rowSections = if (!isCompany) {
            getRowSectionsUserUseCase.getRowSections()
        } else {
            getRowSectionsCompanyUseCase()
        }

        return MyAccountModel(
            userSwitchModel,
            companiesAccountsData,
            invitationsData,
            rowSections,
            appVersion = context.getAppVersionName(),
            deepLinkChangeAvatar = changeAvatarLink(isHomeV2Enabled, isCompany),
            deepLinkCbuAndAlias = copyCbuLink(isHomeV2Enabled, isCompany)
        )
    }
}
