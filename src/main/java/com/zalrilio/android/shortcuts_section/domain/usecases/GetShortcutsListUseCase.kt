package com.zalrilio.android.shortcuts_section.domain.usecases

import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase

class GetShortcutsListUseCase(
    private val shortcutsMajorUseCase: GetShortcutsMajorUseCase,
    private val shortcutsUnderageUseCase: GetShortcutsUnderageUseCase,
    private val shortcutsCompaniesUseCase: GetShortcutsCompaniesUseCase,
    private val isUserLimitedUseCase: IsUserLimitedUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase
) {
    // Limited users get the underage section; otherwise company logins get the companies section.
    suspend operator fun invoke() = isUserLimitedUseCase().data.let { isUserLimited ->
        when {
            // Compared with true because data can be null; a null result counts as not
            // limited and falls through to the login-company check.
            isUserLimited == true -> shortcutsUnderageUseCase()
            !isLoginCompanyUseCase() -> shortcutsMajorUseCase()
            else -> shortcutsCompaniesUseCase()
        }
    }
}
