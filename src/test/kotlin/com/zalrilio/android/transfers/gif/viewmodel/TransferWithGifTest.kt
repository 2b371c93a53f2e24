/*
 * Tests that a GIF picked through the GIF view model travels with a transfer, and that an unknown
 * GIF id is refused without moving money. The backend state is seeded with two GIFs while the
 * properties initialise, and the view model loads them from the backend. The send use case then
 * transfers with the chosen id. The transaction's detail is fetched through the transactions API
 * to read the GIF URL back.
 */
package com.zalrilio.android.transfers.gif.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transactions.data.dto.parameters.TransactionParameters
import com.zalrilio.android.transfers.confirm.domain.SendTransferUseCase
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository
import com.zalrilio.android.transfers.confirm.domain.service.api.TransferApi
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.transfers.gif.domain.repository.GifRepository
import com.zalrilio.android.transfers.gif.domain.service.api.GifApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferWithGifTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val viewModel = GifViewModel(CoroutinesDispatcherProvider(), GifRepository(GifApi(graph.handler)), CoreAnalyticsSender(context), context)
    private val send = SendTransferUseCase(TransferRepository(TransferApi(graph.handler)))
    private val lucia = StandInRequestHandler.logIn(backend)
    /**
     * Under one lock, seeds the two GIFs and returns the other user. The ids come from the list
     * index, so "Gracias" becomes gif-1.
     */
    private val martin = synchronized(state) {
        listOf("Aplausos", "Gracias").forEachIndexed { i, name ->
            state.gifs.add(mapOf("id" to "gif-$i", "name" to name, "width" to 200, "height" to 150,
                "attachment" to mapOf("id" to "att-$i", "name" to "$name.gif", "url" to "https://media.example/gif-$i.gif")))
        }
        state.userByEmail(BankState.OTHER_EMAIL)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * The task id is derived from the GIF id, so the two sends below never share one. Every send
     * carries the same message.
     */
    private fun sendWith(gif: String, amount: Long) = runBlocking {
        send.sendTransfer(SendTransferPostData(taskId = "task-$gif", cbuOrAlias = martin.account("ARS").alias, cuitCuil = martin.cuitCuil,
            accountId = lucia.account("ARS").id, amount = amount, message = "Gracias!", code = "", gif = gif))
    }

    @Test
    fun thePickedGifTravelsWithTheTransferAndAnUnknownOneIsRefused() {
        val shown = mutableListOf<GifUiModel>()
        viewModel.uiState.observeForever { shown.add(it) }
        viewModel.getGifs()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until a success model with the GIF list arrives, for up to 10 seconds.
        while (shown.none { it.showSuccess != null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Takes the last GIF; expecting "Gracias" there relies on the list keeping the seeding
        // order.
        val picked = shown.last().showSuccess!!.peekContent().last()
        assertEquals("Gracias", picked.name)

        assertEquals(true, sendWith(picked.id, 1_500_00L) is Result.Success)
        // Treats the sender's first transaction as the transfer just sent.
        val sentId = synchronized(state) { lucia.account("ARS").transactions.first()["id"] as String }
        val detail = runBlocking { graph.transactionsApi.fetchTransaction(TransactionParameters(sentId), "transaction") }
        // Walks outgoingTransfer.gif.url in the detail JSON; it must be the URL seeded for gif-1.
        val gif = (detail as Result.Success).data.asJsonObject["outgoingTransfer"].asJsonObject["gif"].asJsonObject["url"].asString
        assertEquals("https://media.example/gif-1.gif", gif)

        val balance = synchronized(state) { lucia.account("ARS").balance }
        // gif-9 was never seeded, so the send must fail with exactly one error, the backend's
        // Spanish unknown-GIF message.
        assertEquals("El GIF no existe.", (sendWith("gif-9", 1_00L) as Result.Error).errors.single().message)
        // The refused send left the sender's balance unchanged.
        assertEquals(balance, synchronized(state) { lucia.account("ARS").balance })
    }
}
