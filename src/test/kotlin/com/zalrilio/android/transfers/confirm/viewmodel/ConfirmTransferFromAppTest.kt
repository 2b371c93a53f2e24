package com.zalrilio.android.transfers.confirm.viewmodel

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
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.transfers.confirm.ui.activity.ConfirmTransferActivity
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.model.TransferData
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity
import com.zalrilio.android.transfers.lookup.ui.LookUpFragment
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
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.transfers.R as TransfersR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ConfirmTransferFromAppTest {
    /**
     * The rule exposes the app and the backend. JUnit makes a new test instance per test, so each
     * test gets its own.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theConfirmScreenSendsTheTransferAndTheSendersBalanceFalls() {
        val state = start.backend.state()
        // Fetches the sender (demo user) and the recipient (other user) under one lock.
        val (lucia, martin) = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) to state.userByEmail(BankState.OTHER_EMAIL) }
        // Both starting balances are captured before login, so the assertions check exact deltas
        // rather than absolute values.
        val before = synchronized(state) { lucia.account("ARS").balance }
        val received = synchronized(state) { martin.account("ARS").balance }
        // Login comes first; the confirm screen is then opened directly, skipping the screens that
        // would lead to it.
        start.loginFromStart()

        val amount = 12_345_00L
        // The recipient is named only by CBU and CUIT, and the uuid repeats the task id given to
        // createIntent.
        val data = TransferData(
            amount = amount, contactAccount = ContactAccount(cbu = martin.account("ARS").cbu), cuitCuil = martin.cuitCuil,
            message = "Alquiler\nenero", gif = null, sendType = SendType.SEND, uuid = "task-confirm-1",
        )
        val intent = ConfirmTransferActivity.createIntent(
            start.app, data, SendType.SEND, "task-confirm-1", false, TransferCurrency.ARS, null,
        )
        // setup() drives the activity through create, start and resume, so the screen begins its
        // work here.
        val screen = Robolectric.buildActivity(ConfirmTransferActivity::class.java, intent).setup().get()
        // The provider looks up the activity's store by class, so it returns the instance already
        // stored there rather than a new one.
        val viewModel = ViewModelProvider(screen)[ConfirmTransferViewModel::class.java]
        // The block is repeated until it yields a non-null success payload; the string labels what
        // is awaited.
        val sent = start.await("the transfer confirmed") { viewModel.getUiModelLiveData().value?.showSuccessTransfer?.peekContent() }

        assertEquals(amount, sent.outgoingTransfer!!.amount)
        // No fee shows up: the sender loses exactly the amount and the recipient gains exactly the
        // amount.
        assertEquals(before - amount, synchronized(state) { lucia.account("ARS").balance })
        assertEquals(received + amount, synchronized(state) { martin.account("ARS").balance })
        // The check treats the first transaction in the recipient's list as this transfer.
        val incoming = synchronized(state) { martin.account("ARS").transactions.first()["incomingTransfer"] as Map<*, *> }
        // The newline sent in the message is expected to arrive as a single space.
        assertEquals("Alquiler enero", incoming["message"])
    }

    @Test
    fun theTransfersTabsNewTransferOpensTheLookUp() {
        // loginFromStart returns the intent for the home screen, which is used to build it.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // Tapping the transfer item makes home start the next screen; nextScreen then reads that
        // intent.
        home.get().requireViewById<View>(HomeR.id.transferItem).tap()
        val transfers = Robolectric.buildActivity(TransferActivity::class.java, start.nextScreen(home.get())).setup()
        val newTransfer = start.app.getString(TransfersR.string.transfer_button_new)
        // Waits across frames until some view shows the new-transfer label, and returns that view.
        val button = start.awaitFrames("the new transfer button") { transfers.get().window.decorView.shownText(newTransfer) }
        // The transfers home takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.tap()

        // The look-up is built from the intent the transfers home started on the tap.
        val lookUp = Robolectric.buildActivity(LookUpActivity::class.java, start.nextScreen(transfers.get())).setup()
        // The screen counts as ready once the fragment found by its log tag has a view.
        start.awaitFrames("the look-up") { lookUp.get().supportFragmentManager.findFragmentByTag(LookUpFragment.getLogTag())?.view }
        assertEquals(start.app.getString(TransfersR.string.fast_transfer_title), lookUp.get().supportActionBar?.title)
        // Closes the screens in reverse order of opening.
        listOf(lookUp, transfers, home).forEach { start.close(it) }
    }
}
