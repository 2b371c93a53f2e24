/*
 * Immutable data holder for one account screen's content, carried by the Success UI state; every
 * field except user and appVersion has a default.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.model

import com.zalrilio.android.core.companies.myaccount.ICompanySwitchModel
import com.zalrilio.android.core.companies.myaccount.IInvitationSwitchModel
import com.zalrilio.android.my_account.ui.model.SettingTheme

/**
 * All properties are vals, so change a field with copy() rather than mutation.
 */
data class MyAccountModel(
    val user: UserSwitchModel,
    val companies: List<ICompanySwitchModel> = emptyList(),
    val invitations: List<IInvitationSwitchModel> = emptyList(),
    val rowSectionModel: List<RowSectionModel> = emptyList(),
    val settingThemes: List<SettingTheme> = emptyList(),
    val deepLinkChangeAvatar: String = "",
    val deepLinkCbuAndAlias: String = "",
    val appVersion: String
)
