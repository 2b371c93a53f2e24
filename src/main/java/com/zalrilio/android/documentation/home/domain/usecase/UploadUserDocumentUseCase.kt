/*
 * Runs a document upload as a one-time background worker and turns its finished output into either
 * the uploaded file's id or a list of server errors. The argument and the onboarding flag are
 * packed into the worker's input data. The request is then enqueued and awaited through the
 * worker-result use case, and the result's success flag picks which branch reads the output data.
 * Errors fall back to a generic upload error when the worker reports none.
 */
package com.zalrilio.android.documentation.home.domain.usecase

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.work.FetchWorkerResultUseCase
import com.zalrilio.android.core.usecase.work.WorkResult
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.services.argument.DocumentationUploadArgument
import com.zalrilio.android.documentation.home.domain.work.UploadDocumentWorker
import com.google.gson.Gson

class UploadUserDocumentUseCase(
    private val fetchWorkerResultUseCase: FetchWorkerResultUseCase,
    private val getServerErrorFromWorker: GetServerErrorFromWorkerUseCase,
    private val gson: Gson
    ) {
    suspend operator fun invoke(
        userDocument: DocumentationUploadArgument,
        isFromOnBoarding: Boolean
    ): Result<String> {

        val worker = OneTimeWorkRequestBuilder<UploadDocumentWorker>()
            .addTag("inputPath")
            .setInputData(buildInputData(userDocument, isFromOnBoarding))
            .build()

        // Enqueuing has to come before the wait below, which watches this same request.
        fetchWorkerResultUseCase.appWorkManager.enqueue(worker)

        val result = try { fetchWorkerResultUseCase.awaitWorkResult(worker, 1000L) } catch (exception: Exception) {
            // Treat a failed wait as an unsuccessful result with empty output
            WorkResult(false, Data.Builder().build())
        }

        if (result.isSuccess)
            // The !! throws if the worker succeeded without writing UPLOADED_FILE_ID.
            return Result.Success(extractUploadedFileId(result))
        else
            return Result.Error(extractErrors(result))
    }

    private fun buildInputData (userDocument: DocumentationUploadArgument, isFromOnBoarding: Boolean)
            : Data {

        // The whole document is sent as JSON next to its id and type, because worker input holds
        // only primitives and strings.
        val documentJson = gson.toJson(userDocument.document)

        return Data.Builder()
            .putString("inputPath", userDocument.documentPath)
            .putString(
                "document_type",
                userDocument.document.type?.name
            )
            .putString("document_id", userDocument.document.id)
            .putString("document", documentJson)
            .putString(
                "documentMimeType", userDocument.documentationMimeType
            )
            .putBoolean("FROM_ONBOARDING", isFromOnBoarding)
            .build()
    }

    private fun extractErrors (workResult: WorkResult) : List<ServerError> {
        // Output keys are parsed as error codes, and when there are none the result holds
        // UnexpectedError with the upload_document_error text.
        return getServerErrorFromWorker.getServerErrors(workResult.data,
                ServerErrorCode.UnexpectedError,
                R.string.upload_document_error
            )
    }

    private fun extractUploadedFileId (workResult: WorkResult) : String {
        return workResult.data.getString("UPLOADED_FILE_ID")!!
    }

    companion object
}
