/*
 * Lets a bottom sheet fetch a ticket PDF and share it. downloadTicketPdf asks the activity-scoped
 * view model for the file. Once onAuthenticated has registered the observer, each emitted status
 * becomes a loading toast, a share chooser or an error display.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.viemwodel.PdfFetcherViewModel

abstract class AbstractSharePdfBottomSheet : Hilt_AbstractSharePdfBottomSheet() {
    // region view models
    private val viewModel: PdfFetcherViewModel by activityViewModels()

    // endregion

    // region lifecycle observers
    private fun handlePdfAction(resource: Resource<String>) {
        when (resource.status) {
            Resource.Status.LOADING -> showLoadingToast()
            Resource.Status.SUCCESS -> context?.let {
                // The success payload is cast to String, so a null or non-String value throws
                // here.
                val pdfIntent = createSharePdfChooser(resource.data as String, it, R.string.pmc_file_name)
                activity?.startActivity(pdfIntent)
            }
            // An ERROR resource must carry errors, because a null list throws on the `!!`.
            Resource.Status.ERROR -> showErrors(resource.errors!!, null)
            else -> { /* Do nothing */
            }
        }
    }
    //endregion

    // region methods
    private fun showLoadingToast() {
        context?.let {
            Toast.makeText(
                it,
                R.string.pmc_pdf_loading,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun downloadTicketPdf(ticketId: String) {
        viewModel.getPDFFromTicket(ticketId)
    }
    // endregion

    // region override methods

    override fun onAuthenticated() {
        // LiveData hands its latest value to a new observer, so a result emitted before
        // authentication is still handled.
        viewModel.pdfAction.observe(this) {
            handlePdfAction(it)
        }
    }

    //endregion
}
