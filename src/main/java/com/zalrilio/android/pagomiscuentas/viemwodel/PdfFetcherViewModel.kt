/*
 * Fetches a payment ticket by id, turns its data into a PDF file and reports loading, the file
 * path or an error through pdfAction. The fetch and PDF creation run on the computation
 * dispatcher, while each pdfAction update is switched to the main dispatcher. Observers see
 * loading first, then one outcome per call.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.usecase.CreatePdfUseCase
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfFetcherViewModel(
    private val repository: PagoMisCuentasRepository,
    private val coroutineDispatcherProvider: CoroutinesDispatcherProvider,
    private val useCase: CreatePdfUseCase
) : ViewModel() {
    private val pdfFolder = "pdfs"
    private val voucherType = "comprobante"
    val pdfAction = ActionLiveData<Resource<String>>()
    fun getPDFFromTicket(ticketId: String) {
        // Launched in viewModelScope, so the work is tied to this ViewModel's lifetime.
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) {
                pdfAction.sendAction(Resource.loading())
            }
            when (val result = repository.fetchPaymentTicket(ticketId)) {
                is Result.Success -> {
                    // A null path means no file was produced, and it is sent as an error with an
                    // empty error list.
                    val pdfPath = useCase.createPdf(result.data, pdfFolder, voucherType)
                    withContext(coroutineDispatcherProvider.main) {
                        pdfPath?.let {
                            pdfAction.sendAction(Resource.success(it))
                        } ?: pdfAction.sendAction(Resource.error(emptyList(), null))
                    }
                }
                is Result.Error -> {
                    // Repository errors are passed to observers unchanged.
                    withContext(coroutineDispatcherProvider.main) {
                        pdfAction.sendAction(
                            Resource.error(result.errors, null)
                        )
                    }
                }
            }
        }
    }
}
