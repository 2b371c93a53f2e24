/*
 * Runs the keep-session flow against a BankBackend. The view model lists options from a
 * remote-config JSON and marks the saved one. When an option is accepted it asks for the PIN, and
 * on successful authentication it saves the time through the user-settings API. The keepSession
 * repository is shared by the view model, the option provider and the assertions, so reads in the
 * test see what the view model wrote. Clearing SessionManager's tokens makes the bank refuse the
 * save, and tearDown clears them again before stopping the backend.
 */
package com.zalrilio.android.security.session.keep.ui.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyIdUseCaseImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.user.repository.UserSettingRepository
import com.zalrilio.android.core.user.service.api.SettingApi
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.login.data.repository.testLoginRepository
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.pin.usecase.IsAValidPinUseCase
import com.zalrilio.android.security.session.keep.domain.GetKeepSessionCurrentOptionUseCase
import com.zalrilio.android.security.session.keep.domain.KeepSessionOptionProvider
import com.zalrilio.android.security.session.keep.domain.KeepSessionRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeepSessionViewModelTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChains = TestKeyChains(graph.context)
    private val storage = SimpleStorageRepository(graph.context)
    private val companies = CompaniesUserRepositoryImpl(storage)
    /**
     * The repository reaches the bank's settings API through graph.requestHandler and also holds
     * storage; the test reads the saved time back with getTimeInSeconds.
     */
    private val keepSession = KeepSessionRepository(UserSettingRepository(SettingApi(graph.requestHandler)), CoroutinesDispatcherProvider(), storage)
    private val viewModel = KeepSessionViewModel(
        CoroutinesDispatcherProvider(),
        IsAValidPinUseCase(
            GetOtpUseCase(keyChains.otp), GetEmailUseCase(keyChains.email), testLoginRepository(graph, keyChains),
            IsLoginCompanyUseCaseImpl(companies), GetCompanyIdUseCaseImpl(companies),
        ),
        keepSession,
        KeepSessionOptionProvider(
            RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance()),
            GetKeepSessionCurrentOptionUseCase(keepSession),
        ),
        graph.stringUtil,
    )
    /**
     * Every emitted model is kept: events are read from the last one, and option lists from the
     * last model that has any.
     */
    private val models = mutableListOf<KeepSessionViewModel.KeepSessionUiModel>()

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Returns the timeInSeconds of the selected options in the latest model carrying bindOptions;
     * a one-element list means exactly one option is selected.
     */
    private fun selected() = models.last { it.bindOptions != null }.bindOptions!!.filter { it.isSelected }.map { it.timeInSeconds }

    @Test
    fun theChosenSessionTimeIsSavedAtTheBankAndShownAsSelected() {
        // Two options, 0 and 300 seconds, are given as remote-config defaults; with nothing saved
        // yet, the 0 option is expected to start selected.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("KEEP_SESSION_OPTIONS" to """[{"time":0,"shortTitle":"Ya","title":"Al salir"},{"time":300,"shortTitle":"5 min","title":"5 minutos"}]"""),
        )
        viewModel.state.observeForever { models.add(it) }
        val lucia = state.userByEmail(BankState.DEMO_EMAIL)
        // openSession runs under the state's lock, and its token becomes the app's refresh token,
        // so the settings calls are made for this user.
        SessionManager.refreshToken = synchronized(state) { state.openSession(lucia) }
        viewModel.bind().finishOnMainLooper()
        assertEquals(listOf(0), selected())

        // Accepting an option does not save it yet; it asks for the PIN first.
        viewModel.onOptionAccepted(300).finishOnMainLooper()
        assertEquals(NullModel(), models.last().showPin.peekContent())
        viewModel.onAuthenticationSuccess().finishOnMainLooper()
        assertEquals(NullModel(), models.last().onOptionSaved.peekContent())
        // The bank keeps the choice in the user's settings under lockBackground; reading it as
        // Number accepts any numeric type it was stored as.
        assertEquals(300, synchronized(state) { (lucia.settings["lockBackground"] as Number).toInt() })
        // Binding again reads back the saved choice, so 300 is now the selected option.
        viewModel.bind().finishOnMainLooper()
        assertEquals(listOf(300), selected())
        assertEquals(300, runBlocking { keepSession.getTimeInSeconds() })

        // When the bank cannot save it (session gone), an error shows and the device keeps the previous time.
        SessionManager.clearTokens()
        viewModel.onOptionAccepted(0).finishOnMainLooper()
        viewModel.onAuthenticationSuccess().finishOnMainLooper()
        // Exactly one error model has been emitted over the whole test: the one from this failed
        // save.
        assertEquals(1, models.count { it.showError != null })
        // The failed save leaves the stored time at 300.
        assertEquals(300, runBlocking { keepSession.getTimeInSeconds() })
    }
}
