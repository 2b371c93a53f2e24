package com.zalrilio.android.ui.fragments.onboarding

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.services.api.UnderAgeApi
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.ui.fragments.onboarding.data.UnderAgeRepository
import com.zalrilio.android.ui.fragments.onboarding.domain.CheckComingOfAgeUseCase
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.person.internal.GetEmailAddressUseCaseInternal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportingPartyPepViewModelTest {
    private val backend = BankBackend.start(0)
    /**
     * The backend's state object; every read of it in this test happens under its lock.
     */
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val viewModel = ReportingPartyPepViewModel(
        CoroutinesDispatcherProvider(),
        GetEmailUseCase(TestKeyChains(context).email),
        GetEmailAddressUseCaseInternal(PersonRepository(UserApi(requestHandler), PersonCache(), UserCache())),
        CheckComingOfAgeUseCase(UnderAgeRepository(UnderAgeApi(requestHandler)), AppAnalyticsSender(context, emptyList())),
    )
    /**
     * Filled by the observer in emission order, so the last entries show the latest outcome.
     */
    private val models = mutableListOf<ReportingPartyPepViewModel.ReportingPartyPepUiModel>()

    @After
    fun tearDown() {
        // Session tokens and the cached user are static, so they are cleared to keep one test's
        // login out of the next.
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    @Test
    fun comingOfAgeDeclarationIsKeptByTheBankAndLeadsToThePinLogin() {
        // observeForever needs no lifecycle owner, and a plain view model test has none.
        viewModel.uiModel.observeForever { models.add(it) }
        val lucia = state.userByEmail(BankState.DEMO_EMAIL)

        // Without a session the declaration is refused and nothing is recorded.
        viewModel.requestLogin(isPep = true, isComingOfAge = true).finishOnMainLooper()
        // Without tokens the bank answers with exactly one error, TokenExpired, and showErrors
        // carries it. peekContent reads it without consuming the event.
        assertEquals(ServerErrorCode.TokenExpired.value, models.last().showErrors!!.peekContent().single().code)
        assertEquals(false, synchronized(state) { lucia.comingOfAgeDeclared })

        // From here on, requests carry the demo user's session.
        StandInRequestHandler.logIn(backend)
        viewModel.requestLogin(isPep = true, isComingOfAge = true).finishOnMainLooper()
        // The loading state comes right before the final model, which opens the PIN screen with
        // the user's email.
        assertTrue(models[models.size - 2].showLoading)
        assertEquals(BankState.DEMO_EMAIL, models.last().showPinActivity!!.peekContent())
        assertEquals(true to true, synchronized(state) { lucia.comingOfAgeDeclared to lucia.isPep })
    }
}
