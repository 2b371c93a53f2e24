/*
 * Checks that a user who does not yet hold the credit card product can join the wishlist only once
 * both selectors have a chosen value. A PreWishlistViewModel is wired by hand from real use cases
 * and a WishlistRepository that sends requests through the graph's request handler, together with
 * an analytics sender built from three trackers. The product status is read through
 * GetCreditCardProductInfoUseCase before and after. This means the final assertion checks what the
 * backend now reports, not state kept inside the view model. Each view-model call is passed to
 * finishOnMainLooper before the next step reads its outcome.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardProductInfoUseCase
import com.zalrilio.android.cards.creditcard.core.model.CreditCardProductInfo
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAmplitudeAnalyticsTracker
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAnalyticsSender
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAppsFlyerAnalyticsTracker
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingFirebaseAnalyticsTracker
import com.zalrilio.android.cards.creditcard.wishlist.data.api.WishlistApi
import com.zalrilio.android.cards.creditcard.wishlist.data.repository.WishlistRepository
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.GetWishlistInfoUseCase
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.RegisterInWishlistUseCase
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.ValidateSelectorDataUseCase
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.mapper.PreWishlistMapper
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistEventModel
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JoinCreditCardWishlistTest {

    /**
     * The graph starts in BankState.WISHLIST_EMAIL. The first assertion of the test depends on
     * this state putting the user in the pre-wishlist status.
     */
    private val graph = CardsTestGraph(BankState.WISHLIST_EMAIL)
    private val strings = GetStringUtil(graph.context)
    /**
     * One repository instance is shared by GetWishlistInfoUseCase and RegisterInWishlistUseCase.
     * The registration and the later reads therefore go through the same request handler.
     */
    private val repository = WishlistRepository(WishlistApi(graph.requestHandler))
    private val viewModel = PreWishlistViewModel(
        CoroutinesDispatcherProvider(), PreWishlistMapper(), GetWishlistInfoUseCase(strings, repository), RegisterInWishlistUseCase(repository),
        CreditCardOnboardingAnalyticsSender(
            graph.context,
            CreditCardOnboardingAmplitudeAnalyticsTracker(CoreDataModule().provideAmplitudeClient(GetDeviceUniqueIdUseCaseImpl(graph.context))),
            CreditCardOnboardingAppsFlyerAnalyticsTracker(CoreDataModule().provideAppsFlyerLib(), graph.context),
            CreditCardOnboardingFirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(graph.context)),
        ),
        ValidateSelectorDataUseCase(strings),
    )

    /**
     * The graph is a property of the test instance, so each test builds its own graph. It is
     * stopped here after each test.
     */
    @After
    fun stop() = graph.stop()

    @Test
    fun aUserWithoutTheProductJoinsTheWishlistOnceBothFieldsAreChosen() = runBlocking {
        // This use case reads from the graph's core credit card repository, not from the view
        // model. It is called again at the end to see the backend's new status.
        val productInfo = GetCreditCardProductInfoUseCase(graph.coreCreditCardRepository, graph.getCreditCards)
        assertEquals(WishlistStatus.InPreWishlist, (productInfo.getProductInfo() as Result.Success).data.let { (it as CreditCardProductInfo.WishlistIsEnabled).wishlistStatus })
        // Loading the info is what fills selectorModelsView. The selectors must be read only after
        // this call has finished.
        viewModel.loadWishlistInfo(showAnalytics = false).finishOnMainLooper()
        val selectors = viewModel.selectorModelsView.toList()
        // The screen must offer exactly two selectors. The test later gives each of them a value.
        assertEquals(2, selectors.size)

        // Confirming before anything is chosen must be rejected. events.first() suspends inside
        // runBlocking until the view model emits its next event.
        viewModel.onConfirm().finishOnMainLooper()
        assertTrue(viewModel.events.first() is PreWishlistEventModel.ShowStringError)

        // Selects the last option of each selector, addressed by that selector's id. After this,
        // every field the screen offers has a value.
        selectors.forEach { viewModel.onItemSelected(it.selectorOptions.last(), it.id).finishOnMainLooper() }
        viewModel.onConfirm().finishOnMainLooper()
        // With both fields filled, confirming must emit GoToWishlistScreen as the next event.
        assertEquals(PreWishlistEventModel.GoToWishlistScreen, viewModel.events.first())
        // The status read again through the product info use case is now InWishlist. This shows
        // the registration reached the backend.
        assertEquals(WishlistStatus.InWishlist, (productInfo.getProductInfo() as Result.Success).data.let { (it as CreditCardProductInfo.WishlistIsEnabled).wishlistStatus })
    }
}
