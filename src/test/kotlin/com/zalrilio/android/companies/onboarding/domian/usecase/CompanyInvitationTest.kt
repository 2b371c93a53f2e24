/*
 * Runs the company onboarding and header use cases against an in-process BankBackend, without any
 * activity. The fields wire real APIs, repositories and use cases over one BackendGraph request
 * handler and one SimpleStorageRepository. The init block opens a session for the demo user and
 * puts its refresh token in SessionManager, and stop clears the tokens and the user cache and
 * stops the backend after each test. The first test accepts one of two pending invitations, checks
 * the company list, the invitation's status and the header, then rejects the other and sees
 * accepting it fail. The second checks the current company's status and creation date after
 * accepting.
 */
package com.zalrilio.android.companies.onboarding.domian.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.dataSource.CompanyLocalDataSourceProvider
import com.zalrilio.android.companies.core.data.dataSource.CompanyRemoteDataSourceProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesLoginDataRepository
import com.zalrilio.android.companies.core.data.repository.CompaniesRepository
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.companies.core.data.service.api.CompaniesApi
import com.zalrilio.android.companies.core.domian.model.CompanyStatus
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyAvatarUseCaseImpl
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyIdUseCaseImpl
import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase
import com.zalrilio.android.companies.core.domian.usecase.SaveCompaniesDataLoginUseCase
import com.zalrilio.android.companies.home.domain.usecase.GetHeaderCompanyStateUseCase
import com.zalrilio.android.companies.onboarding.domian.repository.CompaniesOnBoardingRepository
import com.zalrilio.android.companies.onboarding.domian.service.api.CompaniesOnBoardingApi
import com.zalrilio.android.companies.onboarding.model.InvitationStatus
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.components.header.action.MyAccountNavigationAction
import com.zalrilio.android.home_component.components.header.action.SearchNavigationAction
import com.zalrilio.android.my_account.provider.MyAccountBottomSheetProviderImpl
import com.zalrilio.android.search.provider.SearchHomeDefaultIntentProviderImpl
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserAvatarUseCaseInternal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

/** Accept or reject a company invitation, and the company home header once the person belongs to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanyInvitationTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which stop
     * shuts down.
     */
    private val backend = BankBackend.start(0)
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * One storage shared by the login data, the user avatar and the selected company id, so what
     * one writes the others read.
     */
    private val storage = SimpleStorageRepository(graph.context)
    private val onBoarding = CompaniesOnBoardingRepository(CompaniesOnBoardingApi(CompaniesRequestHandler(graph.requestHandler)))
    private val companiesApi = CompaniesApi(CompaniesRequestHandler(graph.requestHandler))
    /**
     * The user avatar use case, shared by the company login saver and the company avatar use case.
     */
    private val userAvatar = GetUserAvatarUseCaseInternal(storage, UserRepository(UserApi(graph.requestHandler), UserCache()), UserMapper(PersonMapper()))
    private val companies = CompaniesRepository(
        CompanyLocalDataSourceProvider(SaveCompaniesDataLoginUseCase(CompaniesLoginDataRepository(storage), userAvatar,
            GetCompanyAvatarUseCaseImpl(CompaniesLoginDataRepository(storage), userAvatar))),
        CompanyRemoteDataSourceProvider(companiesApi), companiesApi,
    )
    /**
     * Reads a single invitation by id and fills its texts from the app's strings.
     */
    private val getInvitation = GetPendingCompanyInvitationUseCase(onBoarding, GetStringUtil(graph.context))
    /**
     * Builds the company header from the current company plus the My account and search actions.
     */
    private val header = GetHeaderCompanyStateUseCase(
        GetCurrentCompanyUseCase(companies, GetCompanyIdUseCaseImpl(CompaniesUserRepositoryImpl(storage))),
        MyAccountNavigationAction(MyAccountBottomSheetProviderImpl()),
        SearchNavigationAction(SearchHomeDefaultIntentProviderImpl()),
    )

    init {
        // Opens a session for the demo user under the state's lock at construction, so every
        // request made by the tests is hers.
        SessionManager.refreshToken = backend.state().let { s -> synchronized(s) { s.openSession(s.userByEmail(BankState.DEMO_EMAIL)) } }
    }

    @After
    fun stop() {
        // SessionManager and UserCache are static, so they are cleared to keep one test's session
        // out of the next.
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    /**
     * Casting to Success makes any Error fail the test with a ClassCastException; the names come
     * from each company's fantasyName.
     */
    private fun companyNames() = runBlocking { (companies.getCompanies(true) as Result.Success).data.map { it.fantasyName } }

    @Test
    fun acceptingAnInvitationJoinsTheCompanyAndItsHomeShowsIt() = runBlocking {
        // The destructuring needs at least two pending invitations; the first is La Espiga's, as
        // checked just below.
        val (espiga, norte) = (onBoarding.getPendingCompanyInvitations(InvitationStatus.pending) as Result.Success).data.map { it.id }
        val shown = (getInvitation(espiga) as Result.Success).data
        assertEquals("La Espiga" to InvitationStatus.pending, shown.nameCompany to shown.status)
        // She belongs to no company before accepting.
        assertEquals(emptyList<String>(), companyNames())

        assertEquals(true, onBoarding.acceptCompanyInvitation(espiga) is Result.Success)
        // Accepting makes La Espiga the only company she belongs to.
        assertEquals(listOf("La Espiga"), companyNames())
        assertEquals(InvitationStatus.accepted, (getInvitation(espiga) as Result.Success).data.status)
        // With a company joined, the header is built for it.
        val home = header.getHeaderState() as HomeComponentState.Success
        assertEquals("La Espiga", home.model.currentAccount.name)

        // Rejecting, with a reason text, leaves her companies unchanged.
        assertEquals(true, onBoarding.rejectCompanyInvitation(norte, "No trabajo ahí") is Result.Success)
        assertEquals(listOf("La Espiga"), companyNames())
        // An invitation already rejected can no longer be accepted; the error carries the
        // backend's message.
        val again = onBoarding.acceptCompanyInvitation(norte) as Result.Error
        assertEquals("La invitación ya no está pendiente.", again.errors.first().message)
    }

    @Test
    fun theCurrentCompanyComesWithItsStatusAndCreationDate() = runBlocking {
        // The first pending invitation is La Espiga's.
        val espiga = (onBoarding.getPendingCompanyInvitations(InvitationStatus.pending) as Result.Success).data.first().id
        assertEquals(true, onBoarding.acceptCompanyInvitation(espiga) is Result.Success)

        // No company is selected yet, so the use case falls back to the current company query.
        val company = (GetCurrentCompanyUseCase(companies, GetCompanyIdUseCaseImpl(CompaniesUserRepositoryImpl(storage)))
            .getCurrentCompany() as Result.Success).data
        assertEquals(CompanyStatus.ACTIVE, company.status)
        // The current company's creation date matches the one the repository's own query returns.
        assertEquals(companies.getCompanyCreationDate().data, company.createdAt)
    }
}
