/*
 * Drives a document detail screen. It takes a UserDocument, exposes one LiveData of
 * DocumentationDetailUiModel, and runs upload, confirm, dismiss, download and preview requests on
 * background dispatchers. Every result goes through emitUiModel, which switches to the main
 * dispatcher and builds a fresh model in which only the passed fields carry content. Uploads share
 * uploadMutex, uploadingNames and uploadCount, so duplicate and limit checks count both finished
 * and in-flight uploads, and confirming is refused while any upload runs. init must run first,
 * since userDocument is lateinit.
 */
package com.zalrilio.android.documentation.detail.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.services.work.IsAPdfUriFileUseCase
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.detail.domain.repository.DocumentHistoryRepository
import com.zalrilio.android.documentation.detail.domain.repository.DocumentationDetailRepository
import com.zalrilio.android.documentation.detail.domain.usecase.DownloadFormUseCase
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowModel
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class DocumentationDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val detailRepository: DocumentationDetailRepository,
    private val documentHistoryRepository: DocumentHistoryRepository,
    private val downloadForm: DownloadFormUseCase,
    private val isAPdfUriFileUseCase: IsAPdfUriFileUseCase
) : ViewModel() {

    /**
     * Uploads started but not yet finished: raised in uploadDocument, lowered in both result
     * paths, and read by confirmDocuments.
     */
    private val uploadCount = AtomicInteger(0)

    private val uploadMutex = Mutex()

    /**
     * Names reserved by uploads in flight; mutableSetOf gives a plain set, so every read and write
     * here happens inside uploadMutex.
     */
    private val uploadingNames = mutableSetOf<String>()

    private val uiModelData = MutableLiveData<DocumentationDetailUiModel>()

    /**
     * Assigned only by init; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var userDocument: UserDocument

    /**
     * The assignment runs inside the launched coroutine, so it lands after init returns, and a
     * null argument throws inside that coroutine rather than to the caller.
     */
    fun init(userDocument: UserDocument?) = viewModelScope.launch(dispatcherProvider.io) {
        this@DocumentationDetailViewModel.userDocument =
            userDocument ?: throw IllegalStateException("userDocument must not be null")
        emitButtons()
    }

    val uiModel: LiveData<DocumentationDetailUiModel>
        get() = uiModelData

    /**
     * Only deletes the stored history entry; no model is emitted and the upload bookkeeping is
     * untouched.
     */
    fun removeDocument(uploadId: String) = viewModelScope.launch(dispatcherProvider.io) {
        documentHistoryRepository.removeHistory(uploadId = uploadId)
    }

    /**
     * With uploadCount at 1, only the uploading alert is emitted and nothing is sent; at 0 the
     * confirm loader shows and every stored upload id goes to confirmUpload.
     */
    fun confirmDocuments() = viewModelScope.launch(dispatcherProvider.io) {
        // let all uploading are finished to proceed
        if (uploadCount.get() > 0) {
            emitUiModel(showFileIsUploadingAlert = NullModel())
            return@launch
        } else {
            emitUiModel(showConfirmLoading = true)
        }
        val uploadIds = documentHistoryRepository.getUploadIds()
        // On error only showErrors is set, so the model's showConfirmLoading holds Event(null).
        when (val response = detailRepository.confirmUpload(userDocument.id, uploadIds)) {
            is Result.Success -> emitConfirmSuccess()
            is Result.Error -> emitUiModel(showErrors = response.errors)
        }
    }

    /**
     * A successful fetch ignores its data and emits the same confirm-success event as
     * confirmDocuments.
     */
    fun dismissDocument() = viewModelScope.launch(dispatcherProvider.io) {
        emitUiModel(showLoading = true)
        val response = detailRepository.fetchDocument(userDocument.id)
        when (response) {
            is Result.Success -> emitConfirmSuccess()
            is Result.Error -> emitUiModel(showLoading = false, showErrors = response.errors)
        }
    }

    /**
     * Checking and reserving the name happen in one locked section, so two concurrent calls with
     * the same name cannot both pass. With maxAttachmentsAmount 3, two history entries and one
     * name uploading give 2 + 1 >= 3, so the max error is emitted.
     */
    fun uploadDocumentIfShould(documentName: String, documentUri: Uri) = viewModelScope.launch(
        dispatcherProvider.io) {
        uploadMutex.withLock {
            val history = documentHistoryRepository.getHistory()
            if (history.any { it.title == documentName } || documentName in uploadingNames) {
                emitUiModel(showAlreadyUploadDocumentError = NullModel())
                // withLock unlocks in a finally block, so returning from the coroutine here still
                // releases the mutex.
                return@launch
            }
            if (history.size + uploadingNames.size >= userDocument.maxAttachmentsAmount) {
                emitUiModel(showMaxDocumentsError = userDocument.maxAttachmentsAmount)
                return@launch
            }
            uploadingNames.add(documentName)
        }
        // The upload itself runs outside the lock, so other names can be checked while this one is
        // in flight.
        uploadDocument(documentName, documentUri)
    }

    /**
     * The preview carries the uri as a string plus whether isPdfUri reports it as a PDF; it runs
     * on the computation dispatcher.
     */
    fun showPreviewFrom(rowUriFile: Uri) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(
            showPreview = DocumentationPreviewModel(
                rowUriFile.toString(), isAPdfUriFileUseCase.isPdfUri(rowUriFile)
            )
        )
    }

    /**
     * The row is shown as running before the request; userDocument.type must be non-null here
     * because of the !! call.
     */
    private suspend fun uploadDocument(documentName: String, documentUri: Uri) {
        uploadCount.getAndIncrement()
        emitUiModel(
            showRowLoading = DocumentDetailRowModel(
                documentName, null, DocumentDetailRowStatus.UPLOAD_RUNNING
            )
        )

        val response = detailRepository.uploadDocument(
            userDocument.type!!, userDocument.id, documentUri
        )
        when (response) {
            is Result.Success -> emitUploadSuccess(documentName, response.data, documentUri)
            is Result.Error -> emitUploadError(documentName, response.errors)
        }
    }

    /**
     * Adding the history entry and dropping the reservation under one lock means the duplicate
     * check in uploadDocumentIfShould sees the name in at least one of the two collections.
     */
    private suspend fun emitUploadSuccess(documentName: String, uploadId: String, uriFile: Uri) {
        uploadCount.getAndDecrement()

        uploadMutex.withLock {
            documentHistoryRepository.addHistory(documentName, uploadId)
            uploadingNames.remove(documentName)
        }
        emitUiModel(
            showRowSuccess = DocumentDetailRowModel(
                documentName, uploadId, DocumentDetailRowStatus.UPLOAD_SUCCESS, uriFile
            )
        )
    }

    /**
     * Dropping the reservation lets the same name be uploaded again; no history entry is written.
     */
    private suspend fun emitUploadError(documentName: String, errors: List<ServerError>) {
        uploadCount.getAndDecrement()
        uploadMutex.withLock { uploadingNames.remove(documentName) }

        emitUiModel(
            showRowErrors = DocumentationUploadDetailErrorModel(
                DocumentDetailRowModel(
                    documentName, null, DocumentDetailRowStatus.UPLOAD_ERROR
                ), errors
            )
        )

    }

    /**
     * Each flag is just whether the matching action exists, and the document itself is sent along
     * so the screen can show its text.
     */
    private suspend fun emitButtons() {
        val hasDismissAction = userDocument.dismissAction != null
        val hasDownloadAction = userDocument.downloadAction != null
        val hasUploadAction = userDocument.uploadAction != null
        val showButtons =
            DocumentationButtonModel(hasDismissAction, hasUploadAction, hasDownloadAction)
        emitUiModel(showButtons = showButtons, showTextScreen = userDocument)
    }

    /**
     * errorMessage is used only when getDocumentUri returns null; it is wrapped in a ServerError
     * with the UnexpectedError code.
     */
    fun downloadDocumentIfCould(errorMessage: String) =
        viewModelScope.launch(dispatcherProvider.io) {
            // Without a download action or url, the coroutine returns and nothing is emitted.
            val action = userDocument.downloadAction ?: return@launch
            val url = action.url ?: return@launch
            emitUiModel(showLoading = true)
            val sourceFile = downloadForm.getDocumentUri(url)
            if (sourceFile != null) {
                emitUiModel(showLoading = false, showPdfChooser = sourceFile)
            } else {
                emitUiModel(
                    showLoading = false,
                    showErrors = listOf(ServerError(ServerErrorCode.UnexpectedError.value, errorMessage))
                )
            }
        }

    private suspend fun emitConfirmSuccess() {
        emitUiModel(showConfirmSuccess = NullModel())
    }

    /**
     * Each call replaces the whole model, and every parameter left out becomes Event(null), so
     * observers must skip empty contents. Switching to the main dispatcher is needed because
     * LiveData.value may only be set on the main thread.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showConfirmLoading: Boolean? = null,
        showRowLoading: DocumentDetailRowModel? = null,
        showRowSuccess: DocumentDetailRowModel? = null,
        showConfirmSuccess: NullModel? = null,
        showButtons: DocumentationButtonModel? = null,
        showRowErrors: DocumentationUploadDetailErrorModel? = null,
        showMaxDocumentsError: Int? = null,
        showErrors: List<ServerError>? = null,
        showAlreadyUploadDocumentError: NullModel? = null,
        showPdfChooser: Uri? = null,
        showTextScreen: UserDocument? = null,
        showPreview: DocumentationPreviewModel? = null,
        showFileIsUploadingAlert: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        // Arguments are positional and must follow the constructor order, where showRowErrors
        // comes before showButtons.
        uiModelData.value = DocumentationDetailUiModel(
            Event(showLoading),
            Event(showConfirmLoading),
            Event(showRowLoading),
            Event(showRowSuccess),
            Event(showConfirmSuccess),
            Event(showRowErrors),
            Event(showButtons),
            Event(showMaxDocumentsError),
            Event(showErrors),
            Event(showAlreadyUploadDocumentError),
            Event(showPdfChooser),
            Event(showTextScreen),
            Event(showPreview),
            Event(showFileIsUploadingAlert)
        )
    }

    /**
     * Every field is wrapped in Event, and a null content means that part of the screen has
     * nothing new in this emission.
     */
    data class DocumentationDetailUiModel(
        val showLoading: Event<Boolean?>,
        val showConfirmLoading: Event<Boolean?>,
        val showRowLoading: Event<DocumentDetailRowModel?>,
        val showRowSuccess: Event<DocumentDetailRowModel?>,
        val showConfirmSuccess: Event<NullModel?>,
        val showRowErrors: Event<DocumentationUploadDetailErrorModel?>,
        val showButtons: Event<DocumentationButtonModel?>,
        val showMaxDocumentsError: Event<Int?>,
        val showErrors: Event<List<ServerError>?>,
        val showAlreadyUploadDocumentError: Event<NullModel?>,
        val showPdfChooser: Event<Uri?>,
        val showTextScreen: Event<UserDocument?>,
        val showPreview: Event<DocumentationPreviewModel?>,
        val showFileIsUploadingAlert: Event<NullModel?>,
    )

    /**
     * showFatca is filled from whether dismissAction exists.
     */
    data class DocumentationButtonModel(
        val showFatca: Boolean, val showUploadButton: Boolean, val showDownloadButton: Boolean
    )

    /**
     * Pairs the failed row, always with UPLOAD_ERROR status and no upload id, with the server
     * errors from the upload.
     */
    data class DocumentationUploadDetailErrorModel(
        val errorRow: DocumentDetailRowModel, val showErrors: List<ServerError>
    )

    /**
     * uriFile is the string form of the tapped row's Uri.
     */
    data class DocumentationPreviewModel(val uriFile: String, val isAPdf: Boolean)
}
