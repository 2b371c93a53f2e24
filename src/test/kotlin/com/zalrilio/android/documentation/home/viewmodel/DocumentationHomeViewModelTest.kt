/*
 * Exercises DocumentationHomeViewModel against a live test backend without any activity. The view
 * model is built by hand from its repository, API and upload use case over BackendGraph's request
 * handler, and a session is opened directly on the backend state. homeShown calls onHomeEntered
 * and pumps the main looper until both the loading model and the result model have been emitted.
 * One test has the bank request a document first and expects it under the requested title; the
 * other requests nothing and expects the empty state.
 */
package com.zalrilio.android.documentation.home.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.work.FetchWorkerResultUseCase
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.dto.RequestedDocumentStatusType
import com.zalrilio.android.documentation.home.domain.repository.DocumentationHomeRepository
import com.zalrilio.android.documentation.home.domain.service.api.DocumentationHomeApi
import com.zalrilio.android.documentation.home.domain.usecase.GetServerErrorFromWorkerUseCase
import com.zalrilio.android.documentation.home.domain.usecase.UploadUserDocumentUseCase
import com.zalrilio.android.documentation.home.model.DocumentationData
import com.zalrilio.android.documentation.home.model.DocumentationHomeUiModel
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentationHomeViewModelTest {
    /**
     * JUnit builds a new instance for each test, so every test starts its own backend, which
     * tearDown stops.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    /**
     * BackendGraph supplies the context, request handler and OkHttp client shared by the view
     * model and the request helper below.
     */
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)

    private val viewModel = DocumentationHomeViewModel(
        CoroutinesDispatcherProvider(),
        DocumentationHomeRepository(DocumentationHomeApi(graph.requestHandler)),
        UploadUserDocumentUseCase(
            FetchWorkerResultUseCase(
                CoreDataModule().provideWorkManager(graph.context.also {
                    // WorkManager.initialize throws when called twice in one process, so it runs
                    // only when no earlier test has set WorkManager up.
                    if (!WorkManager.isInitialized()) WorkManager.initialize(it, Configuration.Builder().build())
                }),
            ),
            GetServerErrorFromWorkerUseCase(graph.context),
            CoreDataModule().provideGson(),
        ),
    )

    @After
    fun tearDown() {
        backend.stop()
        // SessionManager.refreshToken lives beyond a single test, so clearing it keeps one test's
        // session out of the next.
        SessionManager.refreshToken = null
    }

    /**
     * Asks the backend, through the graph's OkHttp client, to request a PEP document with the
     * given name from the demo user.
     */
    private fun bankRequestsDocument(name: String) {
        val request = Request.Builder()
            .url("${backend.url()}_standin/documents?email=${BankState.DEMO_EMAIL}&type=PEP&name=$name")
            .post(FormBody.Builder().build()).build()
        graph.okHttpClient.newCall(request).execute().close()
    }

    private fun homeShown(): DocumentationHomeUiModel {
        val models = mutableListOf<DocumentationHomeUiModel>()
        // observeForever needs no lifecycle owner and records every emission, including the
        // loading one.
        viewModel.getUiModel().observeForever { models.add(it) }
        viewModel.onHomeEntered()
        // Waits at most ten seconds in 10 ms steps, idling the main looper each time so that
        // posted LiveData values get delivered.
        val deadline = System.currentTimeMillis() + 10_000
        while (models.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly two models are expected: loading on, then loading off with the outcome. A third
        // emission or a timeout fails here.
        assertEquals(listOf(true, false), models.map { it.showLoading })
        return models[1]
    }

    @Test
    fun requestedDocumentIsListedUnderTheRequestedTitle() {
        // The session opened for the demo user becomes the refresh token, so the view model's
        // requests run as that user.
        SessionManager.refreshToken = state.openSession(state.userByEmail(BankState.DEMO_EMAIL))
        bankRequestsDocument("DDJJ-PEP")
        // The second model carries the list in showSuccess, and !! fails the test when it holds
        // nothing.
        val shown = homeShown().showSuccess.peekContent()!!
        assertEquals(R.string.documentation_requested_title, shown.title)
        assertEquals(listOf("DDJJ-PEP"), shown.userDocuments!!.map { it.name })
        assertEquals(RequestedDocumentStatusType.REQUESTED, shown.userDocuments!!.single().status)
    }

    @Test
    fun nothingRequestedShowsTheEmptyState() {
        SessionManager.refreshToken = state.openSession(state.userByEmail(BankState.DEMO_EMAIL))
        // With no document requested, the result model carries showEmptyState instead of a list.
        val empty: DocumentationData = homeShown().showEmptyState.peekContent()!!
        assertEquals(R.string.documentation_empty_title, empty.title)
    }
}
