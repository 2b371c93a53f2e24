/*
 * Walks the crypto onboarding to its terms sheet and checks that the create-account button is
 * enabled only once both term checkboxes are ticked. The intro's top button opens a risks sheet,
 * and that sheet's button opens the terms sheet. Each sheet is found by searching the dialogs of
 * every DialogFragment for a shown view with the given id, and awaitFrames retries until it
 * appears. The button under test is the first Button inside the terms view, and each tick is
 * awaited before the button is checked again.
 */
package com.zalrilio.crypto.ui.fragments.ftu

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.crypto.R as CryptoR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CryptoTermsFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCreateAccountButtonStaysDisabledUntilBothTermsAreTicked() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val ftu = Robolectric.buildActivity(CryptoFTUActivity::class.java, CryptoFTUActivity.createIntent(home.get())).setup()
        start.awaitFrames("the crypto intro's button") { ftu.get().findViewById<View>(CryptoR.id.top_button)?.takeIf { it.isShown } }.tap()
        start.awaitFrames("the risks sheet") { sheetView(ftu.get().supportFragmentManager, CryptoR.id.risks_first_button) }.tap()
        // The view carrying tyc_button is taken as the sheet's container; the cast throws
        // ClassCastException if that id sits on a view that is not a ViewGroup.
        val terms = start.awaitFrames("the terms sheet") { sheetView(ftu.get().supportFragmentManager, CryptoR.id.tyc_button) } as ViewGroup
        val create = terms.buttons().first()
        assertFalse(create.isEnabled)
        terms.rootView.findViewById<CheckBox>(CryptoR.id.tyc_first_check).tap()
        // Waiting for the tick to land keeps the next assertion from passing merely because the
        // tap has not been processed yet.
        start.awaitFrames("one term ticked") { terms.rootView.findViewById<CheckBox>(CryptoR.id.tyc_first_check).takeIf { it.isChecked } }
        assertFalse(create.isEnabled)
        terms.rootView.findViewById<CheckBox>(CryptoR.id.tyc_second_check).tap()
        start.awaitFrames("the button enabled by both terms") { create.takeIf { it.isEnabled } }
        // Closes the onboarding before the home it was started from.
        listOf(ftu, home).forEach { start.close(it) }
    }

    /**
     * Returns null while no dialog shows the id, so awaitFrames keeps polling; fragments whose
     * dialog is not created yet are skipped.
     */
    private fun sheetView(manager: FragmentManager, id: Int): View? =
        manager.all().filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.findViewById<View>(id)?.takeIf { v -> v.isShown } }

    /**
     * Searches depth-first in child order: a Button is returned alone without looking inside it, a
     * ViewGroup yields its children's buttons, and any other view yields none. CheckBox extends
     * Button, so checkboxes inside the tree are collected as buttons too.
     */
    private fun View.buttons(): List<Button> = (this as? Button)?.let(::listOf)
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).buttons() } } ?: emptyList()
}
