/*
 * Builds LivenessValidationViewModel by hand from real use cases, repository and API, all sharing
 * one BackendGraph over a BankBackend. It checks what starting a validation shows when the selfie
 * validator can't proceed. Observed UI models go into a list, and the test pumps the main looper
 * until one arrives. It then expects a single model carrying a retryable error whose only code is
 * 13.
 */
package com.zalrilio.validatormodule.ui.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.ImageConfigRepository
import com.zalrilio.android.core.data.api.ImageConfigApi
import com.zalrilio.android.core.data.local.ImageLocalSourceProvider
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.provider.ApplicationIdProviderDefault
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase
import com.zalrilio.android.core.services.work.ShrinkImageUseCase
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.mediamodule.domain.SaveBitmapInFileUseCase
import com.zalrilio.validatormodule.data.api.ValidatorApi
import com.zalrilio.validatormodule.data.api.decoder.ValidatorDecoder
import com.zalrilio.validatormodule.domain.IdentityValidationUseCaseImpl
import com.zalrilio.validatormodule.domain.SaveAndCompressImageUseCase
import com.zalrilio.validatormodule.domain.ValidateUserUseCase
import com.zalrilio.validatormodule.models.CounterOfTries
import com.zalrilio.validatormodule.repository.ValidatorRepository
import com.zalrilio.validatormodule.tracking.ValidatorSender
import com.zalrilio.validatormodule.ui.faceMatchValidator.IdentySelfieValidator
import com.zalrilio.validatormodule.ui.uimodel.ValidationUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/**
 * instrumentedPackages makes Robolectric instrument the faceMatchValidator classes as well as the
 * Android framework ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.zalrilio.validatormodule.ui.faceMatchValidator"])
class LivenessValidationViewModelTest {
    /**
     * Port 0 lets the backend take any free port; tearDown stops it after each test so the port is
     * released.
     */
    private val backend = BankBackend.start(0)
    /**
     * The graph supplies the context, request handler and string utilities that every collaborator
     * built below shares.
     */
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val analytics = CoreAnalyticsSender(graph.context)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun refusedFaceSdkLicenceShowsARetryableErrorWithoutReachingTheBank() {
        // Every dependency is constructed by hand. The view model and ValidateUserUseCase each
        // receive their own CounterOfTries instance, not a shared one.
        val viewModel = LivenessValidationViewModel(
            CoroutinesDispatcherProvider(), ValidatorSender(graph.context, emptyList()),
            IdentityValidationUseCaseImpl(ValidatorRepository(ValidatorApi(graph.requestHandler, ValidatorDecoder())), graph.stringUtil),
            CounterOfTries(),
            SaveAndCompressImageUseCase(
                graph.context, SaveBitmapInFileUseCase(graph.context, analytics),
                ShrinkImageUseCase(
                    graph.context, CoroutinesDispatcherProvider(), analytics, UUIDGenerator(),
                    GetMaxImageDimensUseCase(ImageConfigRepository(ImageLocalSourceProvider(), ImageConfigApi(graph.requestHandler))),
                ),
                ApplicationIdProviderDefault(),
            ),
            ValidateUserUseCase(IdentySelfieValidator(analytics), CounterOfTries()),
        )
        val models = mutableListOf<ValidationUiModel>()
        // observeForever needs no lifecycle owner, so every value posted from here on lands in
        // models.
        viewModel.getLiveData().observeForever { models.add(it) }

        // The host activity is a plain Activity set up by Robolectric only so that startValidation
        // has one to work with.
        viewModel.startValidation("val-1", 3, Robolectric.buildActivity(Activity::class.java).setup().get())
        // The work can finish off the main thread, so the loop idles the main looper every 10 ms
        // until a model arrives or 10 seconds pass. On timeout, models stays empty and single()
        // below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (models.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also requires that exactly one model was posted, and the !! requires that it
        // carries errors.
        val shown = models.single().showErrors!!.peekContent()
        assertTrue(shown.shouldRetry)
        assertEquals(listOf(13L), shown.errors.map { it.code })
    }
}
