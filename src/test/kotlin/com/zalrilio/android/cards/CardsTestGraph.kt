/*
 * Builds the card classes by hand for tests, on a local bank backend with a user logged in. It
 * also adds a job-waiting helper and a Crashlytics shadow. Kotlin runs property initializers and
 * the `init` block in declaration order. The login therefore happens before the APIs are made, and
 * the card caches are cleared and Firebase set up before the credit-card repositories and
 * analytics are built. The CVV and cards repositories are lazy and only built when a test reads
 * them. `stop` clears the session tokens and stops the backend.
 */
package com.zalrilio.android.cards

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.card.data.api.queries.CardsApi
import com.zalrilio.android.cards.analytics.CardsAmplitudeAnalyticsTracker
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsFirebaseAnalyticsTracker
import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCardsInfoLocalDataSourceProvider
import com.zalrilio.android.cards.creditcard.core.data.CreditCardPlansLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.domain.GetCreditCardsUseCase
import com.zalrilio.android.cards.creditcard.core.domain.RefreshCreditCardsDataUseCase
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardCardsInfoRepository
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.CreditCardNumberApi
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.decoders.SensitiveCardDataDecoder
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCardsInfoLocalDataSource
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSource
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.backend.BankBackend
import standin.backend.BankState

/** Test helper: the card collaborators the Dagger component builds, on a logged-in stand-in backend. */
class CardsTestGraph(email: String = BankState.DEMO_EMAIL) {
    val backend: BankBackend = BankBackend.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()
    val requestHandler = StandInRequestHandler.build(context, backend)
    /**
     * Under the state's lock, the user for the e-mail is looked up and added when missing; then
     * that e-mail is logged in on the backend.
     */
    val user = backend.state().let { state ->
        // an e-mail the bank does not know yet is a new customer
        synchronized(state) { state.userByEmail(email) ?: state.addUser("Sofía", "Gómez", email, "35123456", "FEMALE", LocalDate.of(1995, 5, 5), "369258") }
        StandInRequestHandler.logIn(backend, email)
    }
    val cardsApi = CardsApi(requestHandler)
    /**
     * Lazy, so the key chain and shared preferences are touched only by tests that use the CVV or
     * the cards repository.
     */
    val cvvRepository by lazy {
        DebitCardCvvKeyChainRepository(TestKeyChains(context).keyChain, context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE))
    }
    val cardsRepository by lazy { CardsRepository(cardsApi, cvvRepository) }
    init {
        // process-wide card caches: each test starts from a fresh backend
        CreditCardCardsInfoLocalDataSource.clear()
        CreditCardAccountLocalSource.clear()
        CreditCardAuthorizationExclusionsLocalDataSource.clear()
        // the app's FirebaseInitProvider does this from the google-services values
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
        }
    }
    /**
     * Kept as a field so tests can build further credit-card repositories on the same request
     * handler and session.
     */
    val creditApi = CoreCreditCardApi(requestHandler)
    val coreCreditCardRepository = CoreCreditCardRepository(
        creditApi, CreditCardNumberApi(SensitiveCardDataDecoder(), requestHandler), CreditCardPlansLocalSourceProvider.localSource,
    )
    val creditCardsInfo = CreditCardCardsInfoRepository(coreCreditCardRepository, CreditCardCardsInfoLocalDataSourceProvider())
    val getCreditCards = GetCreditCardsUseCase(creditCardsInfo)
    val refreshCreditCards = RefreshCreditCardsDataUseCase(getCreditCards, CreditCardCardsInfoLocalDataSourceProvider())
    val analytics = CardsAnalyticsSender(
        context,
        CardsAmplitudeAnalyticsTracker(CoreDataModule().provideAmplitudeClient(GetDeviceUniqueIdUseCaseImpl(context))),
        CardsFirebaseAnalyticsTracker(),
    )

    /**
     * The card caches are not cleared here; the next graph's `init` does that.
     */
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }
}

/** Waits for a view-model job while letting the main looper run the LiveData posts. */
fun Job.finishOnMainLooper(timeoutMs: Long = 10_000) {
    val deadline = System.currentTimeMillis() + timeoutMs
    // With the default 10_000 ms and 10 ms sleeps, the loop runs at most about a thousand rounds.
    // The looper is idled before each sleep and once more after the loop, so posts made as the job
    // finished are delivered before returning.
    while (!isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    // A job still running at the deadline fails the test here rather than returning quietly.
    assertTrue("job did not finish", isCompleted)
}

/** Crashlytics has no component under Robolectric (no build id): its log lines are kept here instead. */
@Implements(FirebaseCrashlytics::class)
class ShadowCrashlytics {
    companion object {
        /**
         * Lives in the companion, so every shadowed call in the process appends to the same list.
         */
        val lines = mutableListOf<String>()
        /**
         * Built once by reflection from the declared constructor with one parameter, passing null;
         * `first` throws if there is no such constructor. While this shadow is active, `log` and
         * `recordException` on the instance run the code below.
         */
        private val crashlytics by lazy {
            FirebaseCrashlytics::class.java.declaredConstructors.first { it.parameterCount == 1 }
                .apply { isAccessible = true }.newInstance(null) as FirebaseCrashlytics
        }

        @JvmStatic @Implementation
        fun getInstance(): FirebaseCrashlytics = crashlytics
    }

    @Implementation
    fun log(message: String) {
        lines += message
    }

    @Implementation
    fun recordException(error: Throwable) {
        // An exception is kept as its `toString`, which gives its class name and message without
        // the stack.
        lines += error.toString()
    }
}
