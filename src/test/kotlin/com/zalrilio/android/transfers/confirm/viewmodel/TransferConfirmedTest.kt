package com.zalrilio.android.transfers.confirm.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.closeaccount.data.api.CloseAccountApi
import com.zalrilio.android.closeaccount.data.repository.CloseAccountRepository
import com.zalrilio.android.closeaccount.domain.usecase.DeleteClientUseCaseImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transfers.confirm.domain.SendTransferUseCase
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository
import com.zalrilio.android.transfers.confirm.domain.service.api.TransferApi
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.transfers.confirm.domain.usecase.GetTransferReceiptDetailUseCase
import com.zalrilio.android.transfers.confirm.domain.usecase.GetTransferReceiptHeaderUseCase
import com.zalrilio.android.transfers.confirm.mapper.TransferConfirmedMapper
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferConfirmedTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val repository = TransferRepository(TransferApi(handler))
    private val viewModel = TransferConfirmedViewModel(
        CoroutinesDispatcherProvider(), repository, GetTransferReceiptDetailUseCase(), GetTransferReceiptHeaderUseCase(),
        DeleteClientUseCaseImpl(CloseAccountRepository(CloseAccountApi(handler))), TransferConfirmedMapper(GetStringUtil(context)),
    )
    /**
     * Properties initialise top to bottom, so the login runs after the view model is built but
     * before any test body.
     */
    private val lucia = StandInRequestHandler.logIn(backend)
    private val martin = synchronized(state) { state.userByEmail(BankState.OTHER_EMAIL) }
    /**
     * The observer is never removed; the list lives only as long as this test instance.
     */
    private val shown = mutableListOf<TransferConfirmedViewModel.TransferConfirmedUiModel>().also { list -> viewModel.getUiState().observeForever { list.add(it) } }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Waits for at least count models in total. After 10 seconds it simply returns, so the
     * following assertion is what fails.
     */
    private fun awaitShown(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.size < count && System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers posted LiveData values to the observer; the sleep
            // leaves time for the backend's reply.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theResultScreenRecategorizesTheSentTransferAndShowsItsReceipt() {
        val sent = runBlocking {
            // The same task id is given to setTransferData below, which links the view model's
            // calls to this transfer.
            SendTransferUseCase(repository).sendTransfer(
                SendTransferPostData(taskId = "task-confirmed", cbuOrAlias = martin.account("ARS").alias, cuitCuil = martin.cuitCuil,
                    accountId = lucia.account("ARS").id, amount = 4_500_00L, code = "")
            )
        }
        // The cast throws if the send failed, which ends the test there.
        viewModel.setTransferData((sent as Result.Success).data.transfer!!, SendType.SEND, false, TransferCurrency.ARS, "task-confirmed")

        viewModel.changeCategory(Category.restaurant)
        awaitShown(1)
        assertEquals(Category.restaurant, shown.last().onChangeCategory!!.peekContent())
        // The category change must reach the backend: the first transaction of the sender now
        // carries "restaurant".
        assertEquals("restaurant", synchronized(state) { lucia.account("ARS").transactions.first()["category"] })

        viewModel.showReceipt()
        awaitShown(2)
        val receipt = shown.last().showReceipt!!.peekContent().receiptDetails.map { it.body }
        // The receipt is read as a list of bodies; the recipient's alias must be one of them. The
        // list is printed if it is missing.
        assertTrue(receipt.toString(), martin.account("ARS").alias in receipt)

        // Same transfer with a task id the backend does not know, so the next category change must
        // come back as an error.
        viewModel.setTransferData(sent.data.transfer!!, SendType.SEND, false, TransferCurrency.ARS, "task-unknown")
        viewModel.changeCategory(Category.family)
        awaitShown(3)
        // Expects exactly one error, carrying the backend's Spanish not-found message.
        assertEquals("La operación no existe.", shown.last().showError!!.peekContent().single().message)
    }
}
