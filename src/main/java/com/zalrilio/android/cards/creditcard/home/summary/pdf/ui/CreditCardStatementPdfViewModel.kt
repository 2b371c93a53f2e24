/*
 * Drives a credit card statement PDF screen: it either fetches the statement's PDF or asks for it
 * to be mailed, and publishes each state as a StatementPdfUiModel through uiModel. setStatementId
 * must run before downloadPdf or sendPdfMail, because both read the lateinit id. Each action
 * launches on the computation dispatcher, emits a loading state, awaits its use case, then emits
 * one final model with loading set to false plus a result or the errors. Every emission builds a
 * fresh model, so any field not passed is null rather than kept from the previous state.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.pdf.domain.GetStatementPdfUriUseCase
import com.zalrilio.android.cards.creditcard.home.summary.pdf.domain.SendStatementPdfMailUseCase
import com.zalrilio.android.cards.creditcard.home.summary.pdf.model.StatementPdfUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardStatementPdfViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStatementPdfUriUseCase: GetStatementPdfUriUseCase,
    private val sendStatementPdfMailUseCase: SendStatementPdfMailUseCase,
    private val getStringUtil: GetStringUtil
) : ViewModel() {

    /**
     * Reading this before setStatementId throws UninitializedPropertyAccessException inside the
     * launched coroutine, not at the call site.
     */
    private lateinit var statementId: String

    private val mutableUiModel = MutableLiveData<StatementPdfUiModel>()
    val uiModel: LiveData<StatementPdfUiModel> = mutableUiModel

    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showPdf: String? = null,
        showErrorsAndDismiss: List<ServerError>? = null,
        showSuccessModal: String? = null,
        showErrorModal: String? = null
    ) {
        // Callers run on the computation dispatcher, but LiveData.value may only be set on the
        // main thread, so the assignment is switched to main here.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value =
                StatementPdfUiModel(
                    showLoading = showLoading?.toEvent(),
                    showPdf = showPdf?.toEvent(),
                    showErrorsAndDismiss = showErrorsAndDismiss?.toEvent(),
                    showSuccessModal = showSuccessModal?.toEvent(),
                    showErrorModal = showErrorModal?.toEvent()
                )
        }
    }

    fun downloadPdf() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)

        // The use case is awaited before the final emission, so loading stays true until a Result
        // arrives.
        getStatementPdfUriUseCase.getStatementPdfUri(statementId).apply {
            when (this) {
                is Result.Success -> {
                    emitUiModel(showLoading = false, showPdf = data)
                }
                is Result.Error -> {
                    emitUiModel(showLoading = false, showErrorsAndDismiss = errors)
                }
            }
        }
    }

    fun setStatementId(statementId: String) {
        this.statementId = statementId
    }

    fun sendPdfMail() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)

        sendStatementPdfMailUseCase.sendStatementPdf(statementId).apply {
            when (this) {
                is Result.Success -> {
                    // Success with false shows a local error modal, while Result.Error below
                    // passes the server's errors to showErrorsAndDismiss instead.
                    when (data) {
                        true -> emitUiModel(
                            showLoading = false,
                            showSuccessModal = getStringUtil.getStringWithOptionalParam(R.string.statement_pdf_mail_success)
                        )
                        false -> emitUiModel(
                            showLoading = false,
                            showErrorModal = getStringUtil.getStringWithOptionalParam(R.string.statement_pdf_mail_error)
                        )
                    }
                }
                is Result.Error -> {
                    emitUiModel(showLoading = false, showErrorsAndDismiss = errors)
                }
            }
        }
    }
}
