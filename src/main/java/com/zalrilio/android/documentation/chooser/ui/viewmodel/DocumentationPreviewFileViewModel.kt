/*
 * Drives a file preview screen, paging through a PDF one page at a time or signalling that an
 * image was chosen. Each public action launches a coroutine on the computation dispatcher, adjusts
 * the page index and navigation flags, then switches to the main dispatcher to render the page and
 * publish a new UI model. The page index, page count and flags are plain fields shared by these
 * coroutines. setInitialPage only affects the first rendered page if it is called before
 * onUserSelectPdf.
 */
package com.zalrilio.android.documentation.chooser.ui.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.documentation.chooser.util.PdfRendererWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentationPreviewFileViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    /**
     * Each publish replaces the whole model, so any argument not passed to publishUiModel is null
     * in the new value.
     */
    private val uiState: MutableLiveData<UsdPreviewFileUiModel> = MutableLiveData()

    private var hasNextPage = false
    private var hasPrevPage = false
    private var pageCount = 0
    private var currentPage = 0

    fun getUiState(): LiveData<UsdPreviewFileUiModel> {
        return uiState
    }

    fun setInitialPage(initPage: Int) {
        currentPage = initPage
    }

    fun onClickNextPage(pdfRenderer: PdfRendererWrapper): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            currentPage += 1
            updateNavFlags()
            showPdfPage(pdfRenderer)
        }
    }

    fun onClickPrevPage(pdfRenderer: PdfRendererWrapper): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            currentPage -= 1
            updateNavFlags()
            showPdfPage(pdfRenderer)
        }
    }

    fun onUserSelectImg(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                publishUiModel(showImgSuccess = Event(NullModel()))
            }
        }
    }

    fun onUserSelectPdf(pdfRenderer: PdfRendererWrapper): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // The page count is read before the flags are computed, so the last-page check uses
            // this document's real page count.
            pageCount = pdfRenderer.getPageCount()
            updateNavFlags()
            showPdfPage(pdfRenderer)
        }
    }

    // Recomputes which navigation buttons apply to the current page.
    private fun updateNavFlags() {

        val page = currentPage
        hasPrevPage = page != 0
        // Example: with pageCount 3, page 0 hides Prev and page 2 hides Next; with pageCount 1,
        // page 0 hides both.
        hasNextPage = page != pageCount - 1

    }

    private suspend fun showPdfPage(pdfRenderer: PdfRendererWrapper) {
        // LiveData.setValue must run on the main thread, so rendering and publishing both happen
        // inside this main-dispatcher block.
        withContext(dispatcherProvider.main) {
            val pdfImage = pdfRenderer.renderPage(currentPage)

            publishUiModel(
                showPdfSuccess = Event(pdfImage),
                showPrevButton = hasPrevPage,
                showNextButton = hasNextPage
            )
        }
    }

    private fun publishUiModel(
        showImgSuccess: Event<NullModel>? = null,
        showPdfSuccess: Event<Bitmap>? = null,
        showPrevButton: Boolean? = null,
        showNextButton: Boolean? = null,
    ) {
        val uiModel = UsdPreviewFileUiModel(
            showImgSuccess = showImgSuccess,
            showPdfSuccess = showPdfSuccess,
            showPrevButton = showPrevButton,
            showNextButton = showNextButton
        )
        // Uses setValue rather than postValue, which is why every caller is on the main
        // dispatcher.
        uiState.value = uiModel
    }

    data class UsdPreviewFileUiModel(
        val showImgSuccess: Event<NullModel>? = null,
        val showPdfSuccess: Event<Bitmap>? = null,
        val showPrevButton: Boolean? = null,
        val showNextButton: Boolean? = null
    )
    
}
