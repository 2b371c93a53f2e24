/*
 * Follows the statement PDF from login to the viewer. It opens CreditCardLastStatementActivity,
 * waits for a purchase row, and taps the download button. It then waits for the sheet tagged
 * CreditCardStatementPdfBottomSheet and taps its CardsR.id.u0 row. Finally it checks that the next
 * started intent views a PDF and that the newest file in the app's documents folder is a complete
 * PDF of stm-1.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardLastStatementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.zalrilio.android.cards.R as CardsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class StatementPdfFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theLastStatementsPdfIsDownloadedAndOpened() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CreditCardLastStatementActivity::class.java,
            Intent(start.app, CreditCardLastStatementActivity::class.java)).setup()
        val activity = screen.get()
        start.awaitFrames("the statement's purchases") { activity.window.decorView.recyclers().firstNotNullOfOrNull { it.shownText("Supermercado") } }
        start.awaitFrames("the download button") {
            // A button counts only once it is shown and has a click listener; otherwise takeIf
            // yields null and awaitFrames keeps waiting.
            activity.findViewById<View>(CardsR.id.credit_card_statement_header_layout_btn_download_pdf)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }.tap()
        val sheet = start.awaitFrames("the statement's PDF sheet") {
            activity.supportFragmentManager.findFragmentByTag("CreditCardStatementPdfBottomSheet") as DialogFragment?
        }
        // Moves Robolectric's system clock one second forward before the next tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("the download row") { sheet.dialog?.window?.decorView?.findViewById<View>(CardsR.id.u0)?.takeIf { it.isShown && it.hasOnClickListeners() } }.tap()
        val viewer = start.nextScreen(activity)
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        // The viewer gets the file the app downloaded into its documents folder.
        val file = start.app.getExternalFilesDirs("documents").first().walk().filter { it.isFile }.maxBy { it.lastModified() }
        // ISO-8859-1 maps each byte to one character, so the PDF's binary parts decode without
        // error and its text markers can be searched; the whole text is the failure message.
        val pdf = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF-") && "Resumen de tarjeta de credito stm-1" in pdf && pdf.trimEnd().endsWith("%%EOF"))
        start.close(screen)
    }
}
