/*
 * Checks ValidationResultViewModel against results from the real identity-validation use case
 * talking to a BankBackend. A test opens a session for the demo user and has the bank create a
 * validation over HTTP. It submits selfie scores for it and feeds the returned result to the view
 * model. The helper shown collects the activity-result status and the success-screen model that
 * the view model posts. One test covers an approval; the other covers a missing id, a rejection
 * and a repeat submission for an id that is already decided.
 */
package com.zalrilio.validatormodule.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.selfieverification.IdentityValidationResult
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.mediamodule.models.SelfieCaptureScoresToHubModel
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.data.api.ValidatorApi
import com.zalrilio.validatormodule.data.api.decoder.ValidatorDecoder
import com.zalrilio.validatormodule.domain.IdentityValidationUseCaseImpl
import com.zalrilio.validatormodule.repository.ValidatorRepository
import com.zalrilio.validatormodule.tracking.ValidatorSender
import com.zalrilio.validatormodule.ui.mapper.ValidationStatusMapper
import com.zalrilio.validatormodule.ui.uimodel.PostValidationScreenUiModel
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationResultViewModelTest {
    private val backend = BankBackend.start(0)
    /**
     * state gives direct access to the backend's users and sessions, so tests can open sessions
     * without going through login screens.
     */
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val useCase = IdentityValidationUseCaseImpl(ValidatorRepository(ValidatorApi(graph.requestHandler, ValidatorDecoder())), graph.stringUtil)
    /**
     * The home update manager needs a cache, but this path is expected not to touch it. Both
     * members call error, so any use fails the test loudly.
     */
    private val unusedCache = object : ServiceCacheProcessor {
        override suspend fun <T> getOrFetch(
            key: String, serializer: (T) -> String, deserializer: (String) -> T, duration: kotlin.time.Duration,
            forceUpdate: Boolean, fetcher: suspend () -> com.zalrilio.android.core.data.Result<T>,
        ) = error("the result screen reads no cache")
        override fun remove(storageKey: String) = error("the result screen clears no cache")
    }
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh view model already
     * configured for a liveness result, with the result screen shown and instructions skipped.
     */
    private val viewModel = ValidationResultViewModel(
        CoroutinesDispatcherProvider(), ValidationStatusMapper(graph.stringUtil), ValidatorSender(graph.context, emptyList()),
        HomeComponentUpdateManager(unusedCache),
    ).apply { configure("LIVENESS", null, shouldShowInstructions = false, shouldShowResult = true) }
    /**
     * A real file in the cache dir gives submitValidation a file Uri; its content is a short text,
     * not an image.
     */
    private val selfie = Uri.fromFile(File(graph.context.cacheDir, "selfie.jpg").apply { writeText("selfie") })

    @After
    fun tearDown() {
        backend.stop()
        // SessionManager.refreshToken is global, so it is reset here; otherwise the next test
        // would start with this test's session.
        SessionManager.refreshToken = null
    }

    /**
     * Asks the backend to open a new identity validation for the demo email and returns its id,
     * the first "id" string field in the JSON reply.
     */
    private fun bankAsksForValidation(): String = graph.okHttpClient.newCall(
        Request.Builder().url("${backend.url()}_standin/identity-validation?email=${BankState.DEMO_EMAIL}").post(FormBody.Builder().build()).build(),
    ).execute().use { Regex("\"id\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }

    /**
     * Each call adds another observer to the same view model, so it is meant to be called once per
     * test.
     */
    private fun shown(result: IdentityValidationResult): Pair<IdentityValidationStatus, PostValidationScreenUiModel> {
        val models = mutableListOf<ValidationResultViewModel.UiModel>()
        viewModel.uiModels.observeForever { models.add(it) }
        viewModel.onValidationResult(result)
        val deadline = System.currentTimeMillis() + 10_000
        // Waiting ends at the first model that carries the success screen. The activity result
        // must have been posted by then, because firstNotNullOf below throws if no model has it.
        while (models.none { it.showValidationSuccess != null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // firstNotNullOf throws NoSuchElementException when no collected model has the field, for
        // example after the 10-second wait ran out.
        return models.firstNotNullOf { it.setActivityResult?.peekContent() } to models.firstNotNullOf { it.showValidationSuccess?.peekContent() }
    }

    /**
     * runBlocking turns the suspend call into a plain value, so tests can cast the Result straight
     * to Success or Error.
     */
    private fun submit(id: String?, antiSpoofing: Float, similarity: Float) = runBlocking {
        useCase.submitValidation(id, selfie, SelfieCaptureScoresToHubModel(antiSpoofing, similarity, "thl-1"))
    }

    @Test
    fun goodSelfieScoresValidateTheCustomerAndShowTheBankMessage() {
        // The submission needs a session token for the demo user in SessionManager first.
        SessionManager.refreshToken = state.openSession(state.userByEmail(BankState.DEMO_EMAIL))
        // 0.93 anti-spoofing with 91.7 similarity is the pair this file uses for a passing selfie;
        // the cast fails the test if the use case returns an error instead.
        val result = (submit(bankAsksForValidation(), 0.93f, 91.7f) as Result.Success).data
        val (status, screen) = shown(result)
        assertEquals(IdentityValidationStatus.APPROVED, status)
        assertEquals("¡Listo, Lucía! Validamos tu identidad.", screen.titleString)
    }

    @Test
    fun spoofedSelfieIsRejectedAndAValidationIsDecidedOnce() {
        SessionManager.refreshToken = state.openSession(state.userByEmail(BankState.DEMO_EMAIL))
        // A null id yields an error whose only entry has code 13, and this happens before the bank
        // has opened any validation.
        assertEquals(13L, (submit(null, 0.93f, 91.7f) as Result.Error).errors.single().code)
        val id = bankAsksForValidation()
        // Compared with the approving pair, only the anti-spoofing score is lower here, 0.31
        // against 0.93, while similarity is higher, 95 against 91.7.
        val (status, screen) = shown((submit(id, 0.31f, 95f) as Result.Success).data)
        assertEquals(IdentityValidationStatus.REJECTED, status)
        assertEquals(R.drawable.ic_validation_rejected, screen.imageRes)
        assertEquals("Sacate la selfie de frente y con buena luz.", screen.tip)
        // Resubmitting the passing scores for the same id now fails with code 28 as its first
        // error, so a validation that is already decided is not decided again.
        assertEquals(28L, (submit(id, 0.93f, 91.7f) as Result.Error).errors.first().code)
    }
}
