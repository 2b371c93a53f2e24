/*
 * Runs the startup work that follows a login: it marks the V2 home as enabled, loads the user and
 * branches on whether the user is a natural person or a company. For a natural person it starts
 * announcement, bank date, settings and login-count work as concurrent children, waits for the
 * Intercom hash, then initializes Intercom, clears any login company and saves the user. For a
 * company it stores the user's id as the login company and hands off to the company startup
 * request. A failure loading the user, fetching the hash or running the company request ends the
 * flow and becomes the result.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.companies.ClearLoginCompanyUseCase
import com.zalrilio.android.core.companies.CompanyInitialRequestUseCase
import com.zalrilio.android.core.companies.SetLoginCompanyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.UserLoginCountRepository
import com.zalrilio.android.core.domain.login.FetchAnnouncementUseCase
import com.zalrilio.android.core.domain.login.FetchBankDateUseCase
import com.zalrilio.android.core.domain.login.FetchIntercomHashUseCase
import com.zalrilio.android.core.domain.login.SaveUserSettingUseCase
import com.zalrilio.android.login.data.repository.ConfigHomeRepository
import com.zalrilio.android.user.data.dto.UserType
import com.zalrilio.android.user.data.repository.NaturalPersonRepository
import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.usecase.user.GetUserUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class InitialRequestUseCase(
    private val saveUserSettingUseCase: SaveUserSettingUseCase,
    private val fetchIntercomHashUseCase: FetchIntercomHashUseCase,
    private val initBankDateUseCase: FetchBankDateUseCase,
    private val fetchAnnouncementUseCase: FetchAnnouncementUseCase,
    private val initializeIntercomUseCase: InitializeIntercomUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val userLoginRepository: UserLoginCountRepository,
    private val naturalPersonRepository: NaturalPersonRepository,
    private val clearLoginCompanyUseCase: ClearLoginCompanyUseCase,
    private val companyInitialRequestUseCase: CompanyInitialRequestUseCase,
    private val setLoginCompanyUseCase: SetLoginCompanyUseCase,
    private val configHomeRepository: ConfigHomeRepository,
) {
    suspend operator fun invoke(): Result<UserModel> {
        // supervisorScope returns only after every coroutine launched inside it has finished, so
        // invoke also waits for the fire-and-forget calls below, and a failing child does not
        // cancel its siblings or the scope.
        return supervisorScope {
            configHomeRepository.setHomeV2IsEnabled()

            when (val user = getUserUseCase(true)) {
                is Result.Success -> {
                    val userData = user.data
                    when (userData.type) {
                        UserType.NATURAL -> {
                            // The announcement and bank date fetches start here and run alongside
                            // the Intercom hash request rather than delaying it.
                            launch {
                                fetchAnnouncementUseCase.fetchAnnouncement()
                            }
                            launch {
                                initBankDateUseCase.fetchBankDate()
                            }
                            val intercomHashDeferred = async {
                                fetchIntercomHashUseCase.fetchIntercomHash()
                            }
                            // Awaiting straight after async pauses the flow here until the hash
                            // arrives, while the two launches above keep running.
                            val intercomResult = intercomHashDeferred.await()
                            // Without an Intercom hash the login fails with the hash request's error
                            val hash = intercomResult.data
                                ?: return@supervisorScope intercomResult.asError()!!
                            // The settings save and login-count increment start only after the
                            // hash check, so a missing hash skips both.
                            launch {
                                saveUserSettingUseCase.saveUserSetting(userData.settings)
                            }
                            launch {
                                userLoginRepository.incrementLoginCount()
                            }
                            // These steps run in order in the calling coroutine, and success is
                            // returned only after the user has been saved.
                            initializeIntercomUseCase.initialize(userData, hash)
                            clearLoginCompanyUseCase()
                            naturalPersonRepository.saveUser(userData)
                            return@supervisorScope Result.Success(userData)
                        }

                        UserType.COMPANY -> {
                            // The login company is set before the company request runs and stays
                            // set even if that request fails.
                            setLoginCompanyUseCase(userData.id)
                            return@supervisorScope when (val companyResult = companyInitialRequestUseCase()) {
                                is Result.Success -> Result.Success(userData)
                                is Result.Error -> companyResult
                            }
                        }
                    }
                }

                is Result.Error -> {
                    // A failed user load is returned as is, and apart from the home flag set
                    // above, nothing else runs.
                    return@supervisorScope user
                }
            }
        }
    }
}
