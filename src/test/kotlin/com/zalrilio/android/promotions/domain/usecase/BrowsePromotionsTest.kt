/*
 * Checks the promotions list use case against an in-process BankBackend, with every API, data
 * source, mapper and repository built by hand on one shared request handler. Properties run in
 * declaration order before init, so the handler exists when init logs in and rewrites the
 * backend's promotion list. Each loadPromotions call then goes from the use case to the backend
 * and back through PromotionsApiMapper. @After clears the session tokens and stops the backend.
 */
package com.zalrilio.android.promotions.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository
import com.zalrilio.android.premium_account.domian.service.api.PremiumAccountApi
import com.zalrilio.android.premium_account.domian.usecase.GetBannerUseCase
import com.zalrilio.android.premium_account.domian.usecase.IsAccountPlansEnabledUseCaseImpl
import com.zalrilio.android.premium_account.domian.usecase.IsUserSubscribedUseCaseImpl
import com.zalrilio.android.promotions.data.mapper.PromotionsApiMapper
import com.zalrilio.android.promotions.data.repository.PromotionsRepositoryImpl
import com.zalrilio.android.promotions.data.service.PromotionsApi
import com.zalrilio.android.promotions.data.service.PromotionsRequestHandler
import com.zalrilio.android.promotions.data.source.PromotionsRemoteDataSource
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowsePromotionsTest {

    /**
     * JUnit builds a fresh instance for every test method, so each test gets its own backend and
     * its own seeded promotions.
     */
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Every API below is built on this one handler, so they all reach the same backend and share
     * the login made in init.
     */
    private val handler = StandInRequestHandler.build(context, backend)
    private val strings = GetStringUtil(context)
    /**
     * The same plans flag instance goes to the subscription check, the banner use case and
     * PromotionsListUseCase, so all of them read one value.
     */
    private val plans = IsAccountPlansEnabledUseCaseImpl(
        RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance()),
        IsUserLimitedUseCaseInternal(UserRepository(UserApi(handler), UserCache())),
    )
    private val premium = PremiumAccountRepository(PremiumAccountApi(handler), strings)
    /**
     * The repository path is what the assertions exercise; the banner use case, plans flag and
     * strings are wired in only because the constructor takes them.
     */
    private val promotions = PromotionsListUseCase(
        PromotionsRepositoryImpl(PromotionsRemoteDataSource(PromotionsApi(PromotionsRequestHandler(handler))), PromotionsApiMapper()),
        GetBannerUseCase(premium, IsUserSubscribedUseCaseImpl(premium, plans), plans), plans, strings,
    )

    init {
        StandInRequestHandler.logIn(backend)
        // The backend's state object is locked while its list is rewritten, so no other thread
        // holding the same lock sees it half-built.
        synchronized(backend.state()) {
            // Clearing first drops whatever promotions the backend started with, so the queries
            // below see exactly these three.
            backend.state().promotions.clear()
            promotion("prm-1", "Café Martínez", listOf("lunes", "martes"), "FREE")
            promotion("prm-2", "Cine Hoyts", listOf("viernes"), "FREE")
            // This one is also a Monday promotion but has scope PLUS, and it is absent from the
            // Monday result asserted below.
            promotion("prm-3", "Parrilla Don Julio", listOf("lunes"), "PLUS")
        }
    }

    /**
     * Builds one promotion as the raw map the backend serves. Only id, title, days and scope vary;
     * the title comes back as the mapped benefit's place.
     */
    private fun promotion(id: String, title: String, days: List<String>, scope: String) {
        backend.state().promotions.add(mapOf(
            "id" to id, "title" to title, "subtitle" to "", "imageUrl" to "", "imageThumbnailUrl" to "", "benefit" to "20%",
            "benefitDescription" to "20% de reintegro", "legals" to "Tope $5.000", "daysOfWeek" to days, "scope" to scope,
        ))
    }

    /**
     * SessionManager is shared by the whole test process, so its tokens are cleared here while the
     * backend belongs to this instance only.
     */
    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun theDayFilterListsThatDaysPromotionsWithTheirDays() = runBlocking {
        // A non-Success result becomes null and then throws AssertionError, so the test fails
        // instead of continuing with nothing.
        val monday = (promotions.loadPromotions(listOf(DayOfWeek.MONDAY)) as? Result.Success)?.data ?: throw AssertionError()

        assertEquals(listOf("Café Martínez"), monday.promotions.benefits.map { it.place })
        // single() also requires exactly one benefit. The day filter selects promotions but keeps
        // each one's full day list, so this benefit keeps both MONDAY and TUESDAY.
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY), monday.promotions.benefits.single().daysOfWeek)

        // A non-Success result here fails through the cast's ClassCastException.
        val friday = (promotions.loadPromotions(listOf(DayOfWeek.FRIDAY)) as Result.Success).data
        assertEquals(listOf("Cine Hoyts"), friday.promotions.benefits.map { it.place })
    }
}
