package com.zalrilio.android.home.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.home.DeeplinkTestApp
import com.zalrilio.android.home.forgetApplicationContext
import com.zalrilio.android.home.HomeTestGraph
import com.zalrilio.android.home.data.api.CampaignApi
import com.zalrilio.android.home.data.api.HomeApi
import com.zalrilio.android.home.data.api.decoder.BannerHomeMapper
import com.zalrilio.android.home.data.dto.promotion.BannersPromotionRepositoryImpl
import com.zalrilio.android.home.data.dto.promotion.CampaignRepository
import com.zalrilio.android.home.data.dto.remote.BannerHomeRepositoryImpl
import com.zalrilio.android.home.data.dto.remote.BannerSection
import com.zalrilio.android.home.transactions.data.datasource.HomeLastTransactionDataSourceImpl
import com.zalrilio.android.home.transactions.data.repository.HomeLastTransactionRepositoryImpl
import com.zalrilio.android.home.transactions.domain.usecase.HasTransactionsUseCase
import com.zalrilio.android.home.usecase.local.GetLocalBannerListUseCaseImpl
import com.zalrilio.android.home.usecase.promotions.CampaignPromotionUseCase
import com.zalrilio.android.home.usecase.promotions.GetPromotionsBannerListUseCaseImpl
import com.zalrilio.android.home.usecase.remote.GetEmptyHomeListUseCaseImpl
import com.zalrilio.android.home.usecase.remote.GetRemoteBannerListUseCaseImpl
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.usecase.person.internal.GetMainAddressUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal
import com.zalrilio.loan.commons.local.LoanConfigLocalSource
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.commons.service.LoanConfigApi
import com.zalrilio.loan.evaluation.repository.LoanUserEvaluationRepository
import com.zalrilio.loan.evaluation.service.api.LoanUserEvaluationApi
import com.zalrilio.loan.list.repository.LoanListRepository
import com.zalrilio.loan.list.service.api.LoanListApi
import com.zalrilio.loan.list.service.decoder.LoanBannerCreditInfoDecoder
import com.zalrilio.loan.list.usecase.GetLoansBannerMinCreditThresholdUseCaseImpl
import com.zalrilio.loan.list.usecase.LoansHomeBannerCreditUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = DeeplinkTestApp::class)
class HomeBannersTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val home = HomeTestGraph(context, handler)
    private val remoteConfig = RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())
    /**
     * This single flags instance is given to the banner repository, the local source and the
     * promotions source, so one content-flags JSON gates them all.
     */
    private val flags = IsHomeBannersEnabledUseCase(remoteConfig)
    /**
     * The remote list and the empty-home list both read through this repository.
     */
    private val banners = BannerHomeRepositoryImpl(HomeApi(handler), remoteConfig, flags)
    private val allBanners = GetAllBannerListUseCaseImpl(
        GetLocalBannerListUseCaseImpl(
            flags, GetLoansBannerMinCreditThresholdUseCaseImpl(remoteConfig),
            LoansHomeBannerCreditUseCaseImpl(
                LoanListRepository(
                    LoanListApi(handler, LoanBannerCreditInfoDecoder(CoreDataModule().provideGson())),
                    LoanUserEvaluationRepository(LoanUserEvaluationApi(handler)), LoanUserRepository(LoanConfigApi(handler), LoanConfigLocalSource(), SessionManager),
                ),
            ),
        ),
        GetRemoteBannerListUseCaseImpl(banners, BannerHomeMapper()),
        GetPromotionsBannerListUseCaseImpl(
            CampaignPromotionUseCase(CampaignRepository(CampaignApi(handler)), GetUserAccountIdUseCase(AccountRepositoryImpl(AccountApi(handler)))),
            BannersPromotionRepositoryImpl(remoteConfig), GetMainAddressUseCaseInternal(PersonMapper(), PersonRepository(UserApi(handler), PersonCache(), UserCache())),
            flags, IsUserLimitedUseCaseInternal(UserRepository(UserApi(handler), UserCache())),
        ),
        GetEmptyHomeListUseCaseImpl(banners, BannerHomeMapper()),
        ThirtyDaysOrLessValidationUseCaseImpl(),
        HasTransactionsUseCase(HomeLastTransactionRepositoryImpl(HomeLastTransactionDataSourceImpl(TransactionsGraph(context, handler).transactionsApi), home.storage), home.getAccountByCurrency),
    )

    @After
    fun tearDown() {
        // The shared application context, tokens and cached user are all reset before the backend
        // stops, so the next test starts clean.
        forgetApplicationContext()
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    /**
     * Loads banners for HOME with a null third argument inside runBlocking's scope and keeps their
     * ids in the returned order.
     */
    private fun shownIds() = runBlocking { allBanners.loadBannerList(this, BannerSection.HOME, null) }.map { it.id }

    @Test
    fun homeShowsTheBanksBannersAndANewCustomerGetsTheEmptyHomeOnes() {
        // Only the "backend" and "empty_home" sources are switched on. EMPTY_HOME_BANNERS supplies
        // the single empty-home banner "empty-deposit".
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(
                "CROSS_SELLING_HOME_BANNERS_FLAGS" to """{"enabled":true,"contentFlags":{"promotions":false,"remote_config":false,"local":false,"backend":true,"empty_home":true}}""",
                "EMPTY_HOME_BANNERS" to """{"banners":[{"id":"empty-deposit","goalId":"deposit"}]}""",
            ),
        )
        // The backend's default user gets exactly the backend banner "bnr-1", with no empty-home
        // banner.
        StandInRequestHandler.logIn(backend)
        assertEquals(listOf("bnr-1"), shownIds())

        // A new user is added under the backend lock. Logging in as that user switches the
        // session, and the result becomes the empty-home banner alone.
        val nora = synchronized(backend.state()) {
            backend.state().addUser("Nora", "Díaz", "nora@example.com", "40111222", "FEMALE", LocalDate.of(1995, 3, 3), "753159")
        }
        StandInRequestHandler.logIn(backend, nora.email)
        assertEquals(listOf("empty-deposit"), shownIds())
    }

    @Test
    fun withoutTheBannerFlagsInRemoteConfigTheHomeShowsNoBanners() {
        // Empty defaults replace the ones set by other tests in the same JVM, so no banner flags
        // are present and all sources are off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        StandInRequestHandler.logIn(backend)
        assertEquals(emptyList<String>(), shownIds())
    }
}
