/*
 * Runs a document-picking flow. A picked or camera-captured file is resolved to a file Uri, then
 * previewed directly if it is a PDF, or shrunk first and previewed if it is an image. Once the
 * user confirms the preview, images go to cropping and PDFs go straight to upload. Each step works
 * on the computation dispatcher and publishes a whole new UI model on the main dispatcher.
 * onFileSelectRequest must succeed before onFilePreviewResult, because it sets fileToUpload and
 * fileName.
 */
package com.zalrilio.android.documentation.chooser.ui.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.work.IsAPdfUriFileUseCase
import com.zalrilio.android.core.services.work.ShrinkImageUseCase
import com.zalrilio.android.core.usecase.ToUriFileParser
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.documentation.chooser.usecase.GetCameraIntentUseCase
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentationChooserViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val shrinkImage: ShrinkImageUseCase,
    private val isAPdfUriFile: IsAPdfUriFileUseCase,
    private val parseToUriFile: ToUriFileParser,
    private val getCameraIntentUseCase: GetCameraIntentUseCase,
    private val accountId: ApplicationIdProvider
) : ViewModel() {
    /**
     * Set only by a successful onFileSelectRequest; reading it before that, as onFilePreviewResult
     * does, throws.
     */
    private lateinit var fileToUpload: Uri
    /**
     * Kept so the cropped result is uploaded under the selected file's name rather than the crop
     * output's name.
     */
    private var fileName: String? = null
    private val _uiModel = MutableLiveData<DocumentationChooserUiModel>()
    val uiModel: LiveData<DocumentationChooserUiModel>
        get() = _uiModel

    data class DocumentationChooserUiModel(
        val showLoading: Boolean,
        val previewFromPdf: Event<String?>,
        val previewFromImage: Event<String?>,
        val imageToCrop: Event<Uri?>,
        val fileToUpload: Event<ChooserResultModel?>,
        val openCameraChooser: Event<NullModel?>,
        val showError: Event<NullModel?>
    )

    /**
     * Shows loading first; every later emission resets showLoading to false through emitUiModel's
     * default.
     */
    fun onFileSelectRequest(uri: Uri?) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(
            showLoading = true
        )
        /**
         * With no uri passed in, falls back to getCameraIntentUseCase.uriImageResult, the same use
         * case that builds the camera intent.
         */
        val validUri = uri ?: getCameraIntentUseCase.uriImageResult
        val fUri = parseToUriFile.parse(
            verificationFileUri = validUri
        )
        /**
         * A parse failure emits the error and stops, leaving any earlier fileToUpload and fileName
         * unchanged.
         */
        if (fUri == null) {
            emitUiModel(
                showError = NullModel()
            )
            return@launch
        }
        fileToUpload = fUri
        fileName = File(fileToUpload.toString()).name
        if (isAPdfUriFile.isPdfUri(fileToUpload)) {
            emitUiModel(
                previewFromPdf = fileToUpload.toString()
            )
        } else {
            compress(
                imageFileUri = fileToUpload
            )
        }
    }

    private suspend fun compress(imageFileUri: Uri) {
        // A successful shrink is expected to carry a Uri, whose string becomes the image preview.
        when (val result = shrinkImage(imageFileUri.toString())) {
            is Result.Success<*> -> {
                emitUiModel(
                    previewFromImage = (result.data as Uri).toString()
                )
            }
            is Result.Error -> {
                emitErrorState()
            }
        }
    }

    /**
     * A null crop result is reported as an error; otherwise the crop output is uploaded with the
     * stored fileName.
     */
    fun onCropImageResult(resultImageFile: Uri?) = viewModelScope.launch(dispatcherProvider.computation) {
        if (resultImageFile == null) {
            emitErrorState()
            return@launch
        }
        emitFileUpload(
            resultFile = resultImageFile
        )
    }

    /**
     * Uploads the selected file directly if it is a PDF, otherwise requests cropping it.
     */
    fun onFilePreviewResult() = viewModelScope.launch(dispatcherProvider.computation) {
        // Checks for a PDF again instead of storing the result from onFileSelectRequest.
        if (isAPdfUriFile.isPdfUri(fileToUpload)) {
            emitFileUpload(
                resultFile = fileToUpload
            )
        } else {
            emitUiModel(
                imageToCrop = fileToUpload
            )
        }
    }

    private suspend fun emitErrorState() {
        emitUiModel(
            showError = NullModel()
        )
    }

    /**
     * Falls back to the name derived from resultFile only while no selection has set fileName.
     */
    private suspend fun emitFileUpload(resultFile: Uri) {
        emitUiModel(
            fileToUpload = ChooserResultModel(
                fileToUpload = resultFile,
                fileName = fileName ?: File(resultFile.toString()).name
            )
        )
    }

    /**
     * Each call replaces the entire model, so any field not passed returns to false or an Event
     * holding null.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        previewFromPdf: String? = null,
        previewFromImage: String? = null,
        imageToCrop: Uri? = null,
        fileToUpload: ChooserResultModel? = null,
        openCameraChooser: NullModel? = null,
        showError: NullModel? = null
    ) {
        // LiveData.value has to be set on the main thread, while every caller runs on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            _uiModel.value = DocumentationChooserUiModel(
                showLoading = showLoading,
                previewFromPdf = Event(previewFromPdf),
                previewFromImage = Event(previewFromImage),
                imageToCrop = Event(imageToCrop),
                fileToUpload = Event(fileToUpload),
                openCameraChooser = Event(openCameraChooser),
                showError = Event(showError)
            )
        }
    }

    data class ChooserResultModel(
        val fileToUpload: Uri,
        val fileName: String
    )

    fun createCameraIntent(): Intent {
        return getCameraIntentUseCase.createCameraIntent()
    }
}
