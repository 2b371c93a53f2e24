package com.zalrilio.android.documentation.detail.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.provider.ApplicationIdProviderDefault
import com.zalrilio.android.core.services.work.IsAPdfUriFileUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.SaveInputStreamAsFileOnDirectoryUseCase
import com.zalrilio.android.documentation.common.dto.RequestedDocumentStatusType
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.api.DocumentationApi
import com.zalrilio.android.documentation.detail.domain.mapper.DownloadFileMapper
import com.zalrilio.android.documentation.detail.domain.repository.DocumentHistoryRepository
import com.zalrilio.android.documentation.detail.domain.repository.DocumentationDetailRepository
import com.zalrilio.android.documentation.detail.domain.repository.DownloadFileRepository
import com.zalrilio.android.documentation.detail.domain.service.api.DocumentationDetailApi
import com.zalrilio.android.documentation.detail.domain.usecase.DownloadFormUseCase
import com.zalrilio.android.documentation.di.DocumentDataModule
import com.zalrilio.android.documentation.home.domain.repository.DocumentationHomeRepository
import com.zalrilio.android.documentation.home.domain.service.api.DocumentationHomeApi
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class DocumentationDetailViewModelTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    /**
     * The graph supplies the context, the request handler and the HTTP client that every
     * repository and call below uses.
     */
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val home = DocumentationHomeRepository(DocumentationHomeApi(graph.requestHandler))
    private val viewModel = DocumentationDetailViewModel(
        CoroutinesDispatcherProvider(),
        DocumentationDetailRepository(DocumentationDetailApi(graph.requestHandler), DocumentationApi(graph.requestHandler)),
        DocumentHistoryRepository(),
        DownloadFormUseCase(
            graph.context, ApplicationIdProviderDefault(),
            DownloadFileRepository(
                DocumentDataModule().createDownloadFileApi(), DownloadFileMapper(),
                SaveInputStreamAsFileOnDirectoryUseCase(CoroutinesDispatcherProvider(), CoreAnalyticsSender(graph.context)),
            ),
        ),
        IsAPdfUriFileUseCase(),
    )
    /**
     * The observer is attached as the field is set up, so no model is missed, including those from
     * init.
     */
    private val models = mutableListOf<DocumentationDetailViewModel.DocumentationDetailUiModel>().also { list -> viewModel.uiModel.observeForever { list.add(it) } }

    @After
    fun tearDown() {
        backend.stop()
        // The refresh token is reset because the test sets it directly.
        SessionManager.refreshToken = null
    }

    /**
     * Takes the first recorded model for which pick gives a non-null value, clears the list and
     * returns that value. It polls every 10 ms for up to 10 seconds and then throws with the
     * models seen so far.
     */
    private fun <T> await(pick: (DocumentationDetailViewModel.DocumentationDetailUiModel) -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Idling the main looper runs the work posted there, so the observer receives the
            // pending models.
            shadowOf(Looper.getMainLooper()).idle()
            models.firstNotNullOfOrNull(pick)?.let { models.clear(); return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such ui model in $models")
    }

    /**
     * Fetches the requested documents fresh from the backend each call. A non-Success result fails
     * through the cast.
     */
    private fun requestedDocuments(): List<UserDocument> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (home.fetchDocumentationHome() as Result.Success<List<UserDocument>>).data
    }

    /**
     * Writes a small text file under the cache directory and returns its file Uri. The same name
     * rewrites the same file.
     */
    private fun scan(name: String) = Uri.fromFile(File(graph.context.cacheDir, name).apply { writeText("scan of $name") })

    @Test
    fun uploadedFileIsHandedInForReviewOnceConfirmed() {
        // A session is opened directly in the backend's state and set as the refresh token,
        // instead of logging in through the app.
        SessionManager.refreshToken = state.openSession(state.userByEmail(BankState.DEMO_EMAIL))
        // The hook asks the demo user for a PEP document, so the home lists exactly one document
        // below.
        graph.okHttpClient.newCall(
            Request.Builder().url("${backend.url()}_standin/documents?email=${BankState.DEMO_EMAIL}&type=PEP&name=DDJJ-PEP")
                .post(FormBody.Builder().build()).build(),
        ).execute().close()
        // single() fails if the backend lists any number of documents other than one.
        viewModel.init(requestedDocuments().single())
        // Waits for the buttons to be offered, which shows that init has loaded the document.
        await { it.showButtons.peekContent() }

        viewModel.uploadDocumentIfShould("ddjj.jpg", scan("ddjj.jpg"))
        // The first upload succeeds and must carry an upload id.
        assertNotNull(await { it.showRowSuccess.peekContent() }.uploadId)
        // Uploading the same name again must be refused as already uploaded.
        viewModel.uploadDocumentIfShould("ddjj.jpg", scan("ddjj.jpg"))
        await { it.showAlreadyUploadDocumentError.peekContent() }
        // A different file is refused as over the maximum, and the error carries 1.
        viewModel.uploadDocumentIfShould("otro.jpg", scan("otro.jpg"))
        assertEquals(1, await { it.showMaxDocumentsError.peekContent() })

        // Confirming hands in the uploaded file. The status is then read through a fresh fetch
        // rather than from the view model.
        viewModel.confirmDocuments()
        await { it.showConfirmSuccess.peekContent() }
        assertEquals(RequestedDocumentStatusType.REVIEW_PENDING, requestedDocuments().single().status)
    }
}
