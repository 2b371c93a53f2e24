package com.zalrilio.android.home.behaviour.bottom_navigation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home.data.CardFTURepository
import com.zalrilio.android.home.domain.domain.MarkCardFtuAsSeenUseCaseDefault
import com.zalrilio.android.home.domain.domain.ShouldShowCardFtuUseCase
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.home.usecase.GetHomeNavBarUseCase
import com.zalrilio.android.patear.domain.usecase.IsPatearTurnOnUseCaseDefault
import com.zalrilio.android.pymes_onboarding.commons.domain.HasUserBusinessCreatedUseCaseDefault
import com.zalrilio.android.pymes_onboarding.commons.domain.IsPymeProfileUseCase
import com.zalrilio.android.pymes_onboarding.request.domain.service.api.PymesRequestApi
import com.zalrilio.android.pymes_onboarding.request.domain.usecase.GetPymesRequestStateUseCase
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.HasUserBusinessUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.WasOnceRequestDebitCardUseCaseInternal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeNavigationViewModelTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val storage = SimpleStorageRepository(context)
    private val userRepository = UserRepository(UserApi(requestHandler), UserCache())
    private val wasOnceRequestDebitCard = WasOnceRequestDebitCardUseCaseInternal(userRepository)
    /**
     * This one instance feeds both the nav bar use case and the view model, and the
     * CardFTURepository built for marking the screen seen wraps the same storage.
     */
    private val shouldShowCardFtu = ShouldShowCardFtuUseCase(CardFTURepository(CoroutinesDispatcherProvider(), storage), wasOnceRequestDebitCard)
    private val viewModel = HomeNavigationViewModel(
        CoroutinesDispatcherProvider(),
        GetHomeNavBarUseCase(
            IsPatearTurnOnUseCaseDefault(storage),
            HasUserBusinessCreatedUseCaseDefault(
                HasUserBusinessUseCaseInternal(userRepository),
                IsPymeProfileUseCase(GetPymesRequestStateUseCase(PymesRequestApi(requestHandler))),
            ),
            wasOnceRequestDebitCard, shouldShowCardFtu, GetStringUtil(context),
        ),
        shouldShowCardFtu,
        MarkCardFtuAsSeenUseCaseDefault(CardFTURepository(CoroutinesDispatcherProvider(), storage)),
    )
    private val user = StandInRequestHandler.logIn(backend)
    private val models = mutableListOf<HomeNavigationUiModel>()

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        // currentUser is held on UserCache itself, so it is emptied here or the next test would
        // start with this user loaded.
        UserCache.currentUser = null
        backend.stop()
    }

    /** Tabs as a fresh app start builds them: the user caches (kept for the whole process) start empty. */
    private fun tabs(): List<Int> {
        UserCache.currentUser = null
        // businessUpdate is not accessible, so it is nulled through reflection, as a fresh process
        // would have it.
        UserCache::class.java.getDeclaredField("businessUpdate").apply { isAccessible = true }.set(null, null)
        viewModel.reloadMenu().finishOnMainLooper()
        return viewModel.navigationItems.map { it.id }
    }

    @Test
    fun tabsFollowTheProfileAndTheCardTabInvitesToRequestACard() {
        // Observed before any call, so every card-tab model is recorded.
        viewModel.getUiState().observeForever { models.add(it) }
        // Default order for a user without a business: D, E, G, C, F.
        assertEquals(listOf(R.id.D, R.id.E, R.id.G, R.id.C, R.id.F), tabs())
        // single fails unless exactly one tab has id C.
        assertEquals(true, viewModel.navigationItems.single { it.id == R.id.C }.showBadge)

        // The card tab opens its first-time screen once, then the card home.
        viewModel.shouldShowCardFragment().finishOnMainLooper()
        assertEquals(com.zalrilio.android.core.models.NullModel(), models.last().showCardFTU.peekContent())
        viewModel.shouldShowCardFragment().finishOnMainLooper()
        assertEquals(false, models.last().showCardHome.peekContent())

        // A user whose business was created gets the business tab.
        synchronized(backend.state()) {
            // Written under the backend state's monitor; CREATED is the status the business tab is
            // checked against here.
            user.business = mutableMapOf("id" to "biz-1", "displayName" to "La Espiga", "legalName" to "Lucía Fernández", "avatar" to null,
                "status" to "CREATED", "address" to null, "hasPosTerminal" to false)
        }
        // With the business, E is gone, C moves to second place and B takes the fourth slot before
        // F.
        assertEquals(listOf(R.id.D, R.id.C, R.id.G, R.id.B, R.id.F), tabs())
    }
}
