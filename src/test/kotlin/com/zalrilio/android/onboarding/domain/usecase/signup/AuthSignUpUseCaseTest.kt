/*
 * Drives sign-up end to end against the in-process bank. The landing StartupRepository asks the
 * bank to mail a confirmation link, and the token is read from the last mail the backend recorded.
 * SetPreRegisterV2UseCase sends the person with that token and gets back a sign-up token, which
 * AuthSignUpUseCase exchanges for the applicant's model. No session is opened in setup; the token
 * checked afterwards is the one sign-up leaves in SessionManager, and tearDown stops the backend
 * and clears it.
 */
package com.zalrilio.android.onboarding.domain.usecase.signup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.landing.data.StartupRepository
import com.zalrilio.android.landing.di.LandingModule
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi
import com.zalrilio.android.onboarding.data.service.argument.PreRegisterArgument
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.di.OnBoardingModule
import com.zalrilio.android.onboarding.domain.model.signup.AuthSignUpModel
import com.zalrilio.android.onboarding.domain.usecase.pre_register.SetPreRegisterV2UseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSignUpUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val repository = OnBoardingRepository(
        LocalUserSource(),
        OnBoardingApi(
            graph.requestHandler, OnBoardingModule().provideRestApi(graph.okHttpClient, graph.uriHelper),
            graph.resolver, graph.parser,
        ),
    )
    private val preRegister = SetPreRegisterV2UseCase(repository)
    private val authSignUp = AuthSignUpUseCase(repository)

    @After
    fun tearDown() {
        backend.stop()
        SessionManager.refreshToken = null
    }

    /**
     * Makes the same startup call the landing screen makes for this e-mail, then takes the token
     * from the last mail the backend recorded for that address.
     */
    private fun confirmedEmailToken(email: String): String = runBlocking {
        StartupRepository(LandingModule().createStartupApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser)
            .startup(email)
        state.lastMailTo(email).token()
    }

    /**
     * The person's data is fixed; only the CUIT and the token change between cases, and the birth
     * date is sent as a yyyy-MM-dd string.
     */
    private fun person(cuit: String, token: String) =
        PreRegisterArgument("Ana", "Gómez", cuit, Sex.FEMALE, "1995-04-20", token)

    @Test
    fun preRegisteredPersonSignsUpWithTheLinkToken() = runBlocking {
        // The pre-register's success data is the sign-up token, cast to String.
        val signUpToken = (preRegister.setPreRegister(person("27401234565", confirmedEmailToken("ana@example.com"))) as Result.Success).data as String

        val model = (authSignUp.authSignUp(signUpToken) as Result.Success<AuthSignUpModel>).data
        assertEquals("ana@example.com", model.emailAddress)
        assertEquals("Gómez", model.lastName)
        // dateOfBirth is a java.util.Date, so it is read through a Calendar.
        val birth = Calendar.getInstance().apply { time = model.dateOfBirth }
        // Calendar months start at zero, so April is compared as Calendar.APRIL rather than 4.
        assertEquals(listOf(1995, Calendar.APRIL, 20), listOf(birth[Calendar.YEAR], birth[Calendar.MONTH], birth[Calendar.DAY_OF_MONTH]))
        // The token left in SessionManager resolves on the bank side to the newly signed-up user.
        assertEquals("ana@example.com", synchronized(state) { state.userForRequest(SessionManager.refreshToken, null).email })
    }

    @Test
    fun customerDniAndUsedLinkAreRefused() = runBlocking {
        val token = confirmedEmailToken("ana@example.com")
        // Wraps BankState.DEMO_DNI in the same prefix and final digit as the other CUIT, so only
        // the DNI differs from the accepted case.
        val customer = preRegister.setPreRegister(person("27" + BankState.DEMO_DNI + "5", token))
        // The refusal does not use up the link token: the same token is accepted just below.
        assertEquals(32L, (customer as Result.Error).errors.first().code)

        val signUpToken = (preRegister.setPreRegister(person("27401234565", token)) as Result.Success).data as String
        // The first sign-up uses up the sign-up token; its result is not checked here.
        authSignUp.authSignUp(signUpToken)
        // A second sign-up with the same token is refused.
        assertEquals(44L, (authSignUp.authSignUp(signUpToken) as Result.Error).errors.first().code)
    }
}
