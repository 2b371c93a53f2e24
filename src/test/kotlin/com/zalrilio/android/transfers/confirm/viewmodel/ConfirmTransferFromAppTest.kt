package com.zalrilio.android.transfers.confirm.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.transfers.confirm.ui.activity.ConfirmTransferActivity
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.model.TransferData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ConfirmTransferFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theConfirmScreenSendsTheTransferAndTheSendersBalanceFalls() {
        val state = start.backend.state()
        val (lucia, martin) = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) to state.userByEmail(BankState.OTHER_EMAIL) }
        val before = synchronized(state) { lucia.account("ARS").balance }
        val received = synchronized(state) { martin.account("ARS").balance }
        start.loginFromStart()

        val amount = 12_345_00L
        val data = TransferData(
            amount = amount, contactAccount = ContactAccount(cbu = martin.account("ARS").cbu), cuitCuil = martin.cuitCuil,
            message = "Alquiler\nenero", gif = null, sendType = SendType.SEND, uuid = "task-confirm-1",
        )
        val intent = ConfirmTransferActivity.createIntent(
            start.app, data, SendType.SEND, "task-confirm-1", false, TransferCurrency.ARS, null,
        )
        val screen = Robolectric.buildActivity(ConfirmTransferActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[ConfirmTransferViewModel::class.java]
        val sent = start.await("the transfer confirmed") { viewModel.getUiModelLiveData().value?.showSuccessTransfer?.peekContent() }

        assertEquals(amount, sent.outgoingTransfer!!.amount)
        assertEquals(before - amount, synchronized(state) { lucia.account("ARS").balance })
        assertEquals(received + amount, synchronized(state) { martin.account("ARS").balance })
        val incoming = synchronized(state) { martin.account("ARS").transactions.first()["incomingTransfer"] as Map<*, *> }
        assertEquals("Alquiler enero", incoming["message"])
    }
}
