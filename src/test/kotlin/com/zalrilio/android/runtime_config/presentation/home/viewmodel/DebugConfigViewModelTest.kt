/*
 * Runs DebugConfigViewModel against the BankBackend this test starts: a user is logged in, an OTP
 * is paired into the keychain, a config pointing the services at the backend is applied, and then
 * the config is reset. The view model, UriHelper and HasHardcodedUserIdUseCaseDefault all read one
 * ConfigRepository instance. The unpair and logout use cases share the keychain and request
 * handler that the assertions inspect. So each check reads the very state the view model changed,
 * and the order is login, apply, assert, reset, assert.
 */
package com.zalrilio.android.runtime_config.presentation.home.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.companies.core.data.dataSource.CompanyLocalDataSourceProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesLoginDataRepository
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.companies.core.domian.usecase.CleanCachedCompaniesUseCaseImpl
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyAvatarUseCaseImpl
import com.zalrilio.android.companies.core.domian.usecase.SaveCompaniesDataLoginUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.login.domain.usecase.company.ClearLoginCompanyUseCaseImpl
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.login.logout.service.LoginApi
import com.zalrilio.android.login.logout.usecase.LogoutUseCase
import com.zalrilio.android.login.logout.usecase.UnPairAndLogoutUseCaseDefault
import com.zalrilio.android.runtime_config.data.provider.uri.UriHelper
import com.zalrilio.android.runtime_config.data.repository.ConfigRepositoryDefault
import com.zalrilio.android.runtime_config.domain.HasHardcodedUserIdUseCaseDefault
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase
import com.zalrilio.android.security.pin.usecase.SetAccountIsReadyUseCase
import com.zalrilio.android.security.pin.usecase.UnPairUseCase
import com.zalrilio.android.security.tracking.SecuritySender
import com.zalrilio.android.user.data.repository.NaturalPersonRepositoryImpl
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.usecase.person.internal.CleanCachedNaturalPersonUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserAvatarUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.RemoveAvatarCacheUseCaseInternal
import com.zalrilio.notification.api.NotificationApi
import com.zalrilio.notification.domain.UnRegisterPushNotificationUseCaseDefault
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.common.base.Optional
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugConfigViewModelTest {
    /**
     * JUnit builds a new instance of this class for each test, so every test gets its own backend
     * and its own freshly wired graph below.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val keyChains = TestKeyChains(context)
    private val storage = SimpleStorageRepository(context)
    /**
     * This one Optional is handed to the view model and also to every UriHelper and
     * HasHardcodedUserIdUseCaseDefault in the test. Without that sharing, the assertions would
     * read a repository that applyConfig never wrote.
     */
    private val config = Optional.of<com.zalrilio.android.runtime_config.data.repository.ConfigRepository>(ConfigRepositoryDefault(context))
    private val companiesLogin = CompaniesLoginDataRepository(storage)
    private val userAvatar = GetUserAvatarUseCaseInternal(storage, UserRepository(UserApi(requestHandler), UserCache()), UserMapper(PersonMapper()))
    private val companiesUser = CompaniesUserRepositoryImpl(storage)
    /**
     * The unpair use case takes keyChains.otp, the same instance the test fills before applying
     * and checks afterwards. That shared instance is what lets the hasOtp assertion observe the
     * unpair.
     */
    private val unPair = UnPairUseCase(
        keyChains.email, keyChains.otp, RemovePinUseCase(BiometricKeyChainRepository(keyChains.keyChain)),
        AppAnalyticsSender(context, emptyList()), RemoveAvatarCacheUseCaseInternal(storage),
        CleanCachedCompaniesUseCaseImpl(
            companiesLogin,
            CompanyLocalDataSourceProvider(SaveCompaniesDataLoginUseCase(companiesLogin, userAvatar, GetCompanyAvatarUseCaseImpl(companiesLogin, userAvatar))),
        ),
        ClearLoginCompanyUseCaseImpl(companiesUser), SetAccountIsReadyUseCase(storage),
        CleanCachedNaturalPersonUseCaseInternal(NaturalPersonRepositoryImpl(storage, IsLoginCompanyUseCaseImpl(companiesUser))),
        CoroutinesDispatcherProvider(),
    )
    /**
     * The logout, push unregistering and unpair all send their requests through requestHandler, so
     * they reach the same backend whose session table is checked after the apply.
     */
    private val viewModel = DebugConfigViewModel(
        CoroutinesDispatcherProvider(),
        UnPairAndLogoutUseCaseDefault(
            LogoutUseCase(SecuritySender(context, emptyList()), LoginApi(requestHandler)),
            UnRegisterPushNotificationUseCaseDefault(NotificationApi(requestHandler), GetDeviceUniqueIdUseCaseImpl(context)),
            unPair,
        ),
        config,
    )

    @After
    fun tearDown() {
        // SessionManager holds tokens outside this instance, so they are cleared here to keep one
        // test's session out of the next.
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun applyingAHubUnpairsLogsOutAndPointsTheServicesAtIt() {
        Fresco.initialize(context)
        val lucia = state.userByEmail(BankState.DEMO_EMAIL)
        // Backend state is read and changed under its own lock, as in the other tests. The token
        // that openSession returns is both the app's refresh token and the key later looked up on
        // the backend.
        val token = synchronized(state) { state.openSession(lucia) }
        SessionManager.refreshToken = token
        // pair registers the device on the backend and yields the OTP value; setOtp is a suspend
        // call, hence runBlocking.
        runBlocking { keyChains.otp.setOtp(state.pair(lucia, "test-device")) }
        // Before any apply, the base URL is the repository's built-in endpoint.
        assertEquals("https://endpoint1.bank.example:443/", UriHelper(config).getBaseUrl())

        // The port is read back from the backend rather than assumed. The assertion on the new
        // base URL requires this port and the host given below to compose backend.url().
        viewModel.updatePrimaryValue(backend.port().toString())
        viewModel.updateSecondaryValue("http://127.0.0.1")
        viewModel.updateTertiaryValue(lucia.id)
        // The apply is driven to completion with finishOnMainLooper before any assertion reads
        // backend, keychain or config state.
        viewModel.applyConfig().finishOnMainLooper()

        // A null user for the old token shows that the logout request reached the backend and
        // ended that session.
        assertNull(synchronized(state) { state.userForRequest(token, null) })
        // The OTP the test paired is gone, so the unpair ran as part of the apply.
        assertFalse(runBlocking { keyChains.otp.hasOtp() })
        assertEquals(backend.url(), UriHelper(config).getBaseUrl())
        // The tertiary value set above is what makes the config report a hardcoded user id.
        assertTrue(runBlocking { HasHardcodedUserIdUseCaseDefault(config).hasHardcodedUserId() })

        // Reset must undo all three settings: the UI field, the base URL and the hardcoded user
        // id.
        viewModel.resetConfig().finishOnMainLooper()
        assertEquals("", viewModel.uiState.value.primaryValue)
        assertEquals("https://endpoint1.bank.example:443/", UriHelper(config).getBaseUrl())
        assertFalse(runBlocking { HasHardcodedUserIdUseCaseDefault(config).hasHardcodedUserId() })
    }
}
