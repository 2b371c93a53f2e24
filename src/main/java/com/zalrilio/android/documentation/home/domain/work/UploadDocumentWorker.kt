/*
 * Uploads a captured document file in the background through WorkManager. doWork reads an
 * "inputPath" URI and a JSON-encoded UserDocument from the input data, passes both to
 * DocumentationRepository.uploadDocument, and turns the repository result into a WorkManager
 * success or failure. The success, error and exception paths each delete the content at the stored
 * URI first. Failure output keys each server error message by its code, and success output carries
 * the uploaded id under "UPLOADED_FILE_ID".
 */
package com.zalrilio.android.documentation.home.domain.work

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zalrilio.android.core.data.Result as DataResult
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.deleteUriContent
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.repository.DocumentationRepository
import com.zalrilio.android.documentation.common.tracking.DocumentEvent
import com.zalrilio.android.documentation.common.tracking.DocumentSender
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class UploadDocumentWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val documentRepository: DocumentationRepository,
    private val gson: Gson,
    private val sender: DocumentSender
) : CoroutineWorker(
    context,
    workerParams
) {
    /**
     * Kept in a field so the result helpers and the catch block can delete the file. It is null
     * until doWork parses the input.
     */
    private var inputUri: Uri? = null

    private fun toErrorData(errors: List<ServerError>): Data =
        Data.Builder().apply {
            errors.forEach {
                // The key is the error code as text, so a later error with the same code replaces
                // an earlier one's message.
                putString(it.code.toString(), it.message)
            }
        }.build()

    private fun toSuccessData(uploadedDocumentId: String): Data =
        Data.Builder().apply { putString("UPLOADED_FILE_ID", uploadedDocumentId) }
            .build()

    // Removes the captured file once the work is done with it
    private fun cleanUpInput() {
        inputUri?.let {
            it.deleteUriContent(context)
        }
    }

    private fun failureResult(errors: List<ServerError>): ListenableWorker.Result {
        cleanUpInput()

        return ListenableWorker.Result.failure(toErrorData(errors))
    }

    private fun successResult(uploadedDocumentId: String): ListenableWorker.Result {
        cleanUpInput()

        return ListenableWorker.Result.success(toSuccessData(uploadedDocumentId))
    }

    override suspend fun doWork(): ListenableWorker.Result = try {
        val inputPath = Uri.parse(workerParams.inputData.getString("inputPath"))
        // Stored before parsing the document and uploading, so the catch block can still delete
        // the file if either step throws.
        inputUri = inputPath

        if (inputPath == null) {
            ListenableWorker.Result.failure()
        } else {
            val userDocument =
                gson.fromJson(workerParams.inputData.getString("document"), UserDocument::class.java)

            // A Success whose data is not a String makes the cast throw, which ends in the catch
            // block as a plain failure.
            when (val uploadResult = documentRepository.uploadDocument(userDocument, inputPath)) {
                is DataResult.Success -> successResult(uploadResult.data as String)
                is DataResult.Error -> failureResult(uploadResult.errors)
            }
        }
    } catch (e: Exception) {
        cleanUpInput()
        sender.send(DocumentEvent.TrackError(e))
        ListenableWorker.Result.failure()
    }

    companion object
}
