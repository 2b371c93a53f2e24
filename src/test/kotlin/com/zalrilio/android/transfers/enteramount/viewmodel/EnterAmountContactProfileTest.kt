/*
 * Checks that the amount screen's view model, taken from a running activity rather than built by
 * hand, emits a contact-profile event whose intent provider targets the profile activity. The test
 * records every UI model, sets a default contact, asks for the profile and builds the intent from
 * the emitted payload.
 */
package com.zalrilio.android.transfers.enteramount.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.ui.activities.ContactProfileActivity
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the amount screen, tapping the contact opens that contact's profile (the screen as the app's component builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class EnterAmountContactProfileTest {
    @get:Rule
    val started = StartedApp()

    @Test
    fun tappingTheContactOpensTheirProfile() {
        // The splash screen serves only as the owner of the view model store; nothing on it is
        // checked.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[EnterAmountViewModel::class.java]
        // Observing starts before any call, so every model the view model posts is kept.
        val shown = mutableListOf<EnterAmountViewModel.EnterAmountUiModel>().also { list -> viewModel.getUiModel().observeForever { list.add(it) } }
        // A default Contact is enough, since only the intent's target is checked.
        viewModel.setContactData(Contact(), 0, 0, false, TransferCurrency.ARS, "contacts")

        viewModel.showPickContactProfile()
        // Searches all emissions rather than the last, since later models may lack the
        // pick-contact field.
        val pick = started.await("contact profile") { shown.firstNotNullOfOrNull { it.showPickContact } }.peekContent()
        val intent = pick.showPickContactProvider.createIntent(activity, pick.showContactData)
        // Only the component's class name is compared, not the extras.
        assertEquals(ContactProfileActivity::class.java.name, intent.component?.className)
    }
}
