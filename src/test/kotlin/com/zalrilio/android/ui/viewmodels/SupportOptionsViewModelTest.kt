package com.zalrilio.android.ui.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetRepentanceUrlUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.premium_account.domian.service.api.PremiumAccountApi
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository
import com.zalrilio.android.premium_account.domian.usecase.GetBannerUseCase
import com.zalrilio.android.premium_account.domian.usecase.IsAccountPlansEnabledUseCaseImpl
import com.zalrilio.android.premium_account.domian.usecase.IsUserSubscribedUseCaseImpl
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.ui.model.SupportOptionsUiModel
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportOptionsViewModelTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    /**
     * Wraps the FirebaseRemoteConfig singleton, so defaults set inside the test reach every view
     * model built afterwards.
     */
    private val remoteConfig = RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())
    /**
     * Shared by the banner use case and the subscription check; both are gated on the plans flag
     * from remote config.
     */
    private val plansEnabled = IsAccountPlansEnabledUseCaseImpl(remoteConfig, IsUserLimitedUseCaseInternal(UserRepository(UserApi(requestHandler), UserCache())))
    private val premium = PremiumAccountRepository(PremiumAccountApi(requestHandler), GetStringUtil(context))
    private val companiesUser = CompaniesUserRepositoryImpl(SimpleStorageRepository(context))
    /**
     * Runs at construction, so every test starts logged in to the backend.
     */
    init { StandInRequestHandler.logIn(backend) }

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    /**
     * A new view model on each call keeps earlier emissions out of each reading. Returns the
     * banner and the repentance URL, and either one is null when it is not shown.
     */
    private fun opened(): Pair<BannerModel?, String?> {
        val viewModel = SupportOptionsViewModel(
            GetBannerUseCase(premium, IsUserSubscribedUseCaseImpl(premium, plansEnabled), plansEnabled),
            GetRepentanceUrlUseCase(remoteConfig), CoroutinesDispatcherProvider(), IsLoginCompanyUseCaseImpl(companiesUser),
        )
        val models = mutableListOf<SupportOptionsUiModel>()
        viewModel.uiState.observeForever { models.add(it) }
        viewModel.init().finishOnMainLooper()
        // The banner is the last emitted model's showBanner content once loadBanner finishes. If
        // no model was emitted or it has no banner, the result is null.
        val banner = viewModel.loadBanner().also { it.finishOnMainLooper() }.let { models.lastOrNull()?.showBanner?.peekContent() }
        return banner to viewModel.repentanceButtonUrl.value
    }

    @Test
    fun supportShowsThePlanBannerForTheUsersPlanAndTheRepentanceButton() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("PLANS_ENABLED" to true, "REPENTANCE_BUTTON_URL" to "https://app.example/arrepentimiento"),
        )
        // Before subscribing, the banner offers the plan and its last field is true.
        assertEquals(BannerModel("Atención Premium", "Con el plan te atendemos primero.", true) to "https://app.example/arrepentimiento", opened())

        // The backend is expected to offer exactly one plan; single() fails otherwise.
        val subscribed = runBlocking { premium.subscribe(premium.getPlans().data!!.single()) }
        assertTrue(subscribed.toString(), subscribed is Result.Success)
        // Once the user is subscribed, the banner confirms priority and its last field turns
        // false.
        assertEquals(BannerModel("Sos Premium", "Tu consulta tiene prioridad.", false), opened().first)

        // A company login gets no plan banner, and without a configured URL there is no repentance button.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("PLANS_ENABLED" to true))
        // Selecting a company user makes the login count as a company one for
        // IsLoginCompanyUseCaseImpl.
        companiesUser.selectUser("company-user-1")
        assertEquals(null to null, opened())
    }
}
