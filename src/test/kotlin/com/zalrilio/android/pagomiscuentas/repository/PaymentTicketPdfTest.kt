/*
 * Pays the AySA bill, fetches its ticket as a PDF through PdfFetcherViewModel and checks the saved
 * file, then checks that an unknown ticket id gives ERROR. fetch waits for a non-loading result
 * and then clears pdfAction, so the next fetch cannot return the previous result straight away.
 */
package com.zalrilio.android.pagomiscuentas.repository

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.pagomiscuentas.viemwodel.PdfFetcherViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The receipt PDF of a bill paid from my bills, saved by PdfFetcherViewModel (the app's component). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaymentTicketPdfTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPaidBillsTicketIsSavedAsAPdfAndAnUnknownTicketIsNot() {
        val app = BillsFromStart(start)
        val aysa = app.home().debtsList.single { it.company?.name == "AySA" }
        val ticketId = app.pay(listOf(aysa)).debts.single().ticket!!.id
        val pdfs = ViewModelProvider(app.screen.get())[PdfFetcherViewModel::class.java]

        fun fetch(id: String): Resource<String> {
            pdfs.getPDFFromTicket(id)
            return start.await("the PDF of $id") { pdfs.pdfAction.value?.takeIf { it.status != Resource.Status.LOADING } }
                .also { pdfs.pdfAction.value = null }
        }
        // The saved file comes back as the app's FileProvider content URI, which the share sheet hands on.
        val uri = Uri.parse(fetch(ticketId).data!!)
        // The URI's path before the file name is external_files/pdfs.
        assertEquals(listOf("external_files", "pdfs"), uri.pathSegments.dropLast(1))
        // The file name is the URI's last segment, read from the app's external pdfs directory.
        val pdf = File(start.app.getExternalFilesDir("pdfs"), uri.lastPathSegment!!).readText()
        // Passing pdf as the message prints the file's content if the check fails.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("AySA") && pdf.contains("8500"))
        // An id that no payment produced ends in ERROR.
        assertEquals(Resource.Status.ERROR, fetch("tkt-0").status)
        app.close()
    }
}
