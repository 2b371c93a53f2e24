/*
 * Drives the documentation home screen. It loads the user's documents through the repository and
 * picks one of three states: empty, a requested-documents message, or a plain list. It also runs
 * uploads through the use case. Work runs in viewModelScope on the computation or io dispatcher,
 * and each change is published through emitUiModel as a fresh DocumentationHomeUiModel on the main
 * dispatcher, with one-time items wrapped in Event. An upload first publishes the document with
 * LOADING status, then either fetches the list again or publishes the document with ERROR status.
 */
package com.zalrilio.android.documentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.dto.RequestedDocumentStatusType
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.argument.DocumentationUploadArgument
import com.zalrilio.android.documentation.home.domain.repository.DocumentationHomeRepository
import com.zalrilio.android.documentation.home.domain.usecase.UploadUserDocumentUseCase
import com.zalrilio.android.documentation.home.model.DocumentationData
import com.zalrilio.android.documentation.home.model.DocumentationHomeUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentationHomeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val homeRepository: DocumentationHomeRepository,
    private val uploadUserDocumentUseCase: UploadUserDocumentUseCase
) :
    ViewModel() {

    private val uiModelLiveData = MutableLiveData<DocumentationHomeUiModel>()
    fun getUiModel(): LiveData<DocumentationHomeUiModel> = uiModelLiveData
    /**
     * Holds the last list that was handled and stays null until the first successful fetch.
     * Because null never equals a list, the first fetch always goes through, even when it returns
     * an empty list, which then shows the empty state.
     */
    private var documents: List<UserDocument>? = null

    /**
     * Every parameter defaults to off, and each call replaces the whole model. For example, a call
     * that sets only showDetailRequest also sets showLoading to false and updatedDocument to null.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        updatedDocument: UserDocument? = null,
        showEmptyState: DocumentationData? = null,
        showSuccess: DocumentationData? = null,
        showErrors: List<ServerError>? = null,
        requestUploadDocument: UserDocument? = null,
        showDetailRequest: UserDocument? = null
    ) =
        withContext(dispatcherProvider.main) {
            // LiveData.setValue must be called on the main thread, which is why this runs inside
            // withContext on the main dispatcher.
            uiModelLiveData.value = DocumentationHomeUiModel(
                showLoading = showLoading,
                updatedDocument = updatedDocument,
                showEmptyState = Event(showEmptyState),
                showSuccess = Event(showSuccess),
                showErrors = Event(showErrors),
                requestUploadDocument = Event(requestUploadDocument),
                showDetailRequest = Event(showDetailRequest)
            )
        }

    private suspend fun handleDocuments(documents: List<UserDocument>) {
        // List equality compares elements, so a fetch returning the same documents emits only a
        // model that clears the loading state.
        if (this.documents == documents) {
            emitUiModel(showLoading = false)
            return
        }

        // The cache stores a new list with the same elements, so it does not share the caller's
        // list object.
        this.documents = mutableListOf<UserDocument>().apply { addAll(documents) }
        if (documents.isEmpty()) {
            showEmptyState()
            return
        }
        // One REQUESTED document is enough. For example, in a list of three where only the second
        // is REQUESTED, all three are shown under the requested title. The return inside this
        // inline forEach leaves handleDocuments, so showDocuments is skipped.
        documents.forEach { documentDisplayable ->
            if (documentDisplayable.status == RequestedDocumentStatusType.REQUESTED) {
                showRequestedDocuments(documents)
                return
            }
        }
        showDocuments(documents)
    }

    private suspend fun refreshDocuments() {
        when (val result = homeRepository.fetchDocumentationHome()) {
            is Result.Success -> {
                handleDocuments(result.data)
            }
            is Result.Error -> {
                // On error the cached documents are kept, so the next successful fetch with the
                // same list only clears the loading state.
                emitUiModel(showLoading = false, showErrors = result.errors)
            }
        }
    }

    private suspend fun showEmptyState() = emitUiModel(
        showLoading = false,
        showEmptyState = DocumentationData(
            title = R.string.documentation_empty_title,
            subtitle = com.zalrilio.android.core.R.string.empty_state_subtitle,
            drawable = R.drawable.ic_documentation_empty
        )
    )

    private suspend fun showRequestedDocuments(documents: List<UserDocument>) = emitUiModel(
        showLoading = false,
        showSuccess = DocumentationData(
            title = R.string.documentation_requested_title,
            subtitle = R.string.documentation_requested_subtitle,
            drawable = R.drawable.ic_documentation,
            userDocuments = documents
        )
    )

    private suspend fun showDocuments(documents: List<UserDocument>) =
        emitUiModel(
            showLoading = false,
            showSuccess = DocumentationData(
                title = R.string.documentation_title,
                subtitle = R.string.documentation_subtitle,
                drawable = R.drawable.ic_documentation,
                userDocuments = documents
            )
        )

    /**
     * A loading model is published before the fetch, and the model built from the fetch result
     * then replaces it.
     */
    fun onHomeEntered() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)
        refreshDocuments()
    }

    /**
     * Only the one-time event is set here. Through the defaults, this also clears loading and
     * resets updatedDocument.
     */
    fun showDetailRequest(userDocument: UserDocument) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showDetailRequest = userDocument)
        }

    fun uploadDocumentRequest(userDocument: UserDocument) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(requestUploadDocument = userDocument)
        }

    fun uploadDocument(
        userDocument: DocumentationUploadArgument,
        fromOnboarding: Boolean
    ) = viewModelScope.launch(dispatcherProvider.io) {
        // A copy with LOADING status is published as updatedDocument so the row can show progress
        // during the upload. The argument's own document is not changed.
        val loadingDocument = userDocument.document.copy(
            status = RequestedDocumentStatusType.LOADING
        )
        emitUiModel(
            showLoading = true,
            updatedDocument = loadingDocument
        )
        when (val result = uploadUserDocumentUseCase(userDocument, fromOnboarding)) {
            is Result.Success -> {
                // On success the list is fetched again rather than patched locally. An unchanged
                // result only clears the loading state.
                refreshDocuments()
            }
            is Result.Error -> {
                // The document is published with ERROR status and the list is not fetched again,
                // so the cached documents stay as they were.
                val failedDocument = userDocument.document.copy(
                    status = RequestedDocumentStatusType.ERROR
                )
                emitUiModel(
                    showLoading = false,
                    updatedDocument = failedDocument,
                    showErrors = result.errors
                )
            }
        }
    }
}
