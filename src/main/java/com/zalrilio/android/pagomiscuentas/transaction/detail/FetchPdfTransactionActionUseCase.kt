/*
 * Turns a transaction's payment-receipt request into a command model that the UI can run with a
 * Context. invoke takes one of three paths. A payment made outside the app gets an informational
 * dialog. A null or empty ticket id is reported to analytics and becomes an error. Any other
 * ticket is fetched from the repository, its content is written to a PDF file, and the result is
 * offered through a share chooser. Every path returns a Result, so callers handle failures the
 * same way whether they come from the server, an invalid ticket id or PDF creation.
 */
package com.zalrilio.android.pagomiscuentas.transaction.detail

import androidx.appcompat.app.AlertDialog
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.usecase.CreatePdfUseCase
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender
import com.zalrilio.android.pagomiscuentas.analytics.PMCEvent
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel

class FetchPdfTransactionActionUseCase(
    private val getStringUtil: GetStringUtil,
    private val repository: PagoMisCuentasRepository,
    private val createPdfUseCase: CreatePdfUseCase,
    private val sender: PMCAnalyticsSender
) {

    companion object {}

    /**
     * Writes the fetched ticket content to a PDF through createPdfUseCase. A null or empty path is
     * treated as a failed write and returned as an UnexpectedError carrying the pdf_creation_error
     * text. Otherwise the path is wrapped in an intent lambda, so the chooser is built only when
     * the UI supplies a Context.
     */
    private suspend fun createOnSuccessCommandIfCould(pdfString: String): Result<TransactionCommandActionModel> {
        val filePath = createPdfUseCase.createPdf(pdfString, "pdfs", "comprobante")
        return when {
            filePath.isNullOrEmpty() -> Result.Error(
                errors = listOf(
                    ServerError(
                        ServerErrorCode.UnexpectedError.value,
                        getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.pdf_creation_error)
                    )
                )
            )
            else -> Result.Success(TransactionCommandActionModel(
                intent = {
                    filePath.createSharePdfChooser(it, R.string.share_pdf_chooser_title)
                }
            ))
        }

    }

    /**
     * The dialog is built and shown only when the alert lambda runs with a Context. Its single
     * positive button only dismisses it.
     */
    private fun createPaidFromWebDialog() = TransactionCommandActionModel(
        alert = {
            AlertDialog.Builder(it)
                .setTitle(getStringUtil.getFormattedString(R.string.paid_from_web_dialog_title))
                .setMessage(getStringUtil.getFormattedString(R.string.paid_from_web_dialog_message))
                .setPositiveButton(getStringUtil.getFormattedString(R.string.paid_from_web_dialog_button)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    )

    /**
     * The order of the checks matters. inAppPayment is tested first, so a web payment shows the
     * dialog even when it has a valid ticket id. The empty-id check comes next, so the repository
     * is never called with a blank id.
     */
    suspend operator fun invoke(
        inAppPayment: Boolean,
        ticketId: String?,
    ) = when {
        !inAppPayment -> Result.Success(createPaidFromWebDialog())
        ticketId.isNullOrEmpty() -> {
            sender.track(PMCEvent.TrackInvalidTickerId)
            Result.Error(
                listOf(
                    ServerError(
                        ServerErrorCode.UnexpectedError.value,
                        getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.invalid_ticket_error)
                    )
                )
            )
        }
        else -> when (val pdfResult = repository.fetchPaymentTicket(ticketId)) {
            is Result.Success -> createOnSuccessCommandIfCould(pdfResult.data)
            is Result.Error -> pdfResult
        }
    }
}

/**
 * Adapts the core share-chooser helper to receiver style, passing the file path, the Context and
 * the chooser title resource.
 */
private fun String.createSharePdfChooser(context: android.content.Context, stringRes: Int) =
    com.zalrilio.android.core.util.createSharePdfChooser(this, context, stringRes)
