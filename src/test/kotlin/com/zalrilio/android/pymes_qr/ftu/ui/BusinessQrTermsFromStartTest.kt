/*
 * Both tests start from businessQrTerms, which logs in with a business and returns the QR activity
 * and its terms checkbox once it is shown. The first checks the continue button's enabled state
 * before and after the terms are ticked. The second makes the backend fail every businessQr query,
 * then checks that PymesFtuQrViewModel reports the error and that a tap on continue ends with its
 * loading event false and the button enabled.
 */
package com.zalrilio.android.pymes_qr.ftu.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymes_qr.businessQrTerms
import com.zalrilio.android.pymes_qr.ftu.viewmodel.PymesFtuQrViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import com.zalrilio.android.pymes_qr.R as PymesQrR

/** A business's first QR: its continue button waits until the terms are ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BusinessQrTermsFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun continueWaitsForTheTermsToBeTicked() {
        val (qr, terms) = start.businessQrTerms()
        // Returns the view itself if it is a Button, else the first descendant Button found depth
        // first. A leaf that is not a ViewGroup fails its cast, runCatching turns that into null,
        // and firstNotNullOf throws if no child holds a Button.
        fun View.button(): Button = this as? Button ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).button() }.getOrNull() }
        val continueButton = qr.get().findViewById<View>(PymesQrR.id.ftuAnimatedButton).button()
        // The continue button is disabled before anything is ticked.
        assertFalse("continue starts disabled", continueButton.isEnabled)
        terms.tap()
        // Waits until the same button becomes enabled after the tick.
        start.awaitFrames("continue enabled by the ticked terms") { continueButton.takeIf { it.isEnabled } }
        start.close(qr)
    }

    @Test
    fun continueLeavesItsLoaderWhenTheTermsFailedToLoad() {
        // The resolver throws BankBackend.Fail for every businessQr query, and it is registered
        // before the screen opens.
        start.backend.query("businessQr", BankBackend.Resolver { _, _ -> throw BankBackend.Fail(50, "Probá más tarde.") })
        val (qr, terms) = start.businessQrTerms()
        terms.tap()
        // The view model is keyed to the PymesFtuQrFragment found in the activity.
        val ftu = ViewModelProvider(qr.get().supportFragmentManager.fragments.first { it is PymesFtuQrFragment })[PymesFtuQrViewModel::class.java]
        start.awaitFrames("the terms' error") { ftu.uiState.value?.showError }
        val continueButton = qr.get().findViewById<View>(PymesQrR.id.ftuAnimatedButton)
        // next takes the tap as an action and waits on uiState; takeIf keeps only a showLoading
        // event holding false, so a true value keeps it waiting.
        start.next(ftu.uiState, "the loader to end", { continueButton.tap() }) { it.showLoading?.peekContent()?.takeIf { l -> !l } }
        // The enabled state is read from the inner view with core's animated_button id, inside the
        // container.
        assertTrue("continue can be tapped again", continueButton.findViewById<View>(com.zalrilio.android.core.R.id.animated_button).isEnabled)
        start.close(qr)
    }
}
