/*
 * Logs in, opens the user detail screen, taps the address's edit button and confirms the address
 * form with the loaded values unchanged. The form must finish with RESULT_OK, and the my-account
 * view model must then report the saved street and zip code. The two activities are built
 * separately, so the form's result is handed back to the detail screen by hand.
 */
package com.zalrilio.android.my_account.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.my_account.ui.fragments.MyAccountFragment
import com.zalrilio.android.my_account.ui.viewmodels.MyAccountViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.forms.R as FormsR
import com.zalrilio.android.my_account.R as MyAccountR

/** My data's address, opened in its form and saved as it is, passes the form's checks and is saved by the bank. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AddressSavedUnchangedFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theAddressSavesUnchanged() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(UserDetailActivity::class.java, Intent(start.app, UserDetailActivity::class.java)).setup()
        // isShown keeps waiting while the button exists but is still hidden.
        val edit = start.awaitFrames("the address's edit button") {
            screen.get().findViewById<View>(MyAccountR.id.contactItem9)?.findViewById<View>(CoreUiR.id.contact_first_action_button)?.takeIf { it.isShown }
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        edit.tap()

        // Kept because receiveResult below needs the intent that opened the form.
        val formIntent = start.nextScreen(screen.get())
        val form = Robolectric.buildActivity(AddressFormActivity::class.java, formIntent).setup()
        // Its province, Capital Federal, fills in the locality last.
        start.awaitFrames("the address in the form") { form.get().window.decorView.shownText("Ciudad Autónoma de Buenos Aires") }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        form.get().findViewById<View>(FormsR.id.confirm_button).tap()
        // Unit.takeIf is non-null only once the form is finishing, so awaitFrames keeps waiting
        // until then.
        start.awaitFrames("the form to close") { Unit.takeIf { form.get().isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(form.get()).resultCode)

        // Taken from the MyAccountFragment's own store, so this is the instance that handles the
        // result.
        val myData = ViewModelProvider(screen.get().supportFragmentManager.fragments.first { it is MyAccountFragment })[MyAccountViewModel::class.java]
        // Delivers the form's result code and data to the detail screen, as the system would when
        // the form closes.
        shadowOf(screen.get()).receiveResult(formIntent, shadowOf(form.get()).resultCode, shadowOf(form.get()).resultIntent)
        val saved = start.awaitFrames("the address saved") { myData.uiState.value?.showSuccessSetAddress }
        // Pairs street with zipCode so one assertion compares both fields.
        assertEquals("Av Corrientes" to "1043", saved.street to saved.zipCode)
        start.close(screen)
    }
}
