/*
 * Walks from the home screen to the other user's row in the transfers home and on to his amount
 * screen. It then opens his profile twice from the avatar, once to rename him and once to remove
 * him. The outcome is checked in the backend's state, not on screen. The saved contacts are polled
 * through a lambda until they hold the new name, and later until they are empty. The removal is
 * then looked up under the demo user's account. The state object is fetched once and shared by the
 * lambda and the final assertions.
 */
package com.zalrilio.android.contacts.ui.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.contacts.ui.activities.ContactProfileActivity
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.pagomiscuentas.R as PmcR
import com.zalrilio.android.transfers.R as TransfersR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ContactProfileFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun martinsProfileRenamesHimThenRemovesHim() {
        val state = start.backend.state()
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        home.get().requireViewById<View>(HomeR.id.transferItem).tap()
        val transfers = Robolectric.buildActivity(TransferActivity::class.java, start.nextScreen(home.get())).setup()
        // The contact row is found by the alias it shows.
        val row = start.awaitFrames("Martín in the contacts") { transfers.get().window.decorView.shownText("martin.perez.pesos") }
        // The transfers home takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.tap()
        val amount = Robolectric.buildActivity(EnterAmountActivity::class.java, start.nextScreen(transfers.get())).setup()
        // Waits for the avatar to be shown. The same view is tapped again later to reopen the
        // profile, so the amount screen must stay open.
        val picture = start.awaitFrames("Martín's picture") { amount.get().findViewById<View>(TransfersR.id.avatar_image)?.takeIf { it.isShown } }
        // Evaluated anew on each call, so every frame of a wait sees the current display names,
        // taken under the state's lock.
        val contacts = { synchronized(state) { state.savedContacts.values.flatten().map { it["displayName"] } } }

        picture.tap()
        val renaming = Robolectric.buildActivity(ContactProfileActivity::class.java, start.nextScreen(amount.get())).setup()
        val view = renaming.get().window.decorView
        start.awaitFrames("the edit button") { view.findViewById<View>(PmcR.id.top_center_button)?.takeIf { it.isShown } }.tap()
        view.requireViewById<EditText>(PmcR.id.a0).setText("Tincho")
        view.requireViewById<View>(PmcR.id.save_button).tap()
        // Matches only when the list is exactly the new name, so a rename that added a contact
        // instead of replacing the name does not match.
        start.awaitFrames("the new name saved") { contacts().takeIf { it == listOf("Tincho") } }

        picture.tap()
        // A second profile activity, built from the next intent the amount screen started.
        val removing = Robolectric.buildActivity(ContactProfileActivity::class.java, start.nextScreen(amount.get())).setup()
        start.awaitFrames("the remove button") { removing.get().findViewById<View>(PmcR.id.top_right_button)?.takeIf { it.isShown } }.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        start.awaitFrames("the contact removed") { contacts().takeIf { it.isEmpty() } }
        val (lucia, martin) = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS").id to state.userByEmail(BankState.OTHER_EMAIL).cuitCuil }
        // removedContacts is keyed by the demo user's ARS account id and then by CUIT/CUIL. The
        // key set must hold the other user's CUIT/CUIL alone; a missing entry gives null and
        // fails.
        assertEquals(setOf(martin), synchronized(state) { state.removedContacts[lucia]?.keys })
        // Closed in reverse order of opening.
        listOf(removing, renaming, amount, transfers, home).forEach { start.close(it) }
    }
}
