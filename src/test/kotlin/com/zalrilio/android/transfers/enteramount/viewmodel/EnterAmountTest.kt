package com.zalrilio.android.transfers.enteramount.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.card.data.api.queries.CardsApi
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.di.AppDataModule
import com.zalrilio.android.domain.CheckUserHasCardsPausedUseCase
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.cvv.DebitCardCvvKeyChainRepository
import com.zalrilio.android.transactions.TransactionsGraph
import com.zalrilio.android.transfers.enteramount.domain.CheckNewGiphyLabelShownUseCase
import com.zalrilio.android.transfers.enteramount.domain.IsGiphyEnabledUseCase
import com.zalrilio.android.transfers.enteramount.domain.SaveNewGiphyLabelShownUseCase
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.tracking.TransferSender
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.CanCreateTransfersRequestUseCaseInternal
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterAmountTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The graph supplies both the request handler shared by the APIs below and the contacts
     * repository used in continueWith.
     */
    private val graph = TransactionsGraph(context, StandInRequestHandler.build(context, backend))
    private val storage = SimpleStorageRepository(context)
    private val remoteConfig = RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())
    private val viewModel = EnterAmountViewModel(
        CoroutinesDispatcherProvider(), IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(storage)),
        GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(graph.handler))),
        CheckUserHasCardsPausedUseCase(CardsRepository(CardsApi(graph.handler), DebitCardCvvKeyChainRepository(TestKeyChains(context).keyChain, context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE)))),
        CanCreateTransfersRequestUseCaseInternal(UserRepository(UserApi(graph.handler), UserCache())), GetStringUtil(context),
        AppDataModule().provideContactProfileIntentProvider(), CheckNewGiphyLabelShownUseCase(storage), SaveNewGiphyLabelShownUseCase(storage),
        IsGiphyEnabledUseCase(remoteConfig), TransferSender(context, emptyList()), UUIDGenerator(),
    )
    /**
     * The login runs after the view model is built, but before any test body.
     */
    private val lucia = StandInRequestHandler.logIn(backend)
    /**
     * Every model the view model posts is kept, so continueWith can scan the whole list.
     */
    private val shown = mutableListOf<EnterAmountViewModel.EnterAmountUiModel>().also { list -> viewModel.getUiModel().observeForever { list.add(it) } }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** Enters an amount for the contact with a note and taps continue; returns the screen's answer. */
    private fun continueWith(amount: Long): EnterAmountViewModel.EnterAmountUiModel {
        // Looks the contact up by the other user's CUIT in pesos; the CUIT is read under the state
        // lock.
        val martin = runBlocking { graph.contactsRepository.getContactByCuit(synchronized(backend.state()) { backend.state().userByEmail(BankState.OTHER_EMAIL).cuitCuil }, Currency.ARS) }
        // The cast throws if the contact is not found.
        viewModel.setContactData((martin as Result.Success).data, 0, amount, false, TransferCurrency.ARS, "contacts")
        viewModel.setNote("Expensas de marzo")
        // Clearing here leaves only the models produced by this check, not those from setting the
        // contact and note.
        shown.clear()
        viewModel.checkUserBalanceAndPausedCard(SendType.SEND)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at a next-screen event, a balance error or a general error, or after 10 seconds.
        while (shown.none { it.showNextScreen != null || it.showHasBalanceToTransferError != null || it.showError != null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Returns the latest model, even after a timeout, in which case the caller's !! fails.
        return shown.last()
    }

    @Test
    fun anAmountWithinTheBalanceGoesOnWithTheNoteAndAnAmountOverItStops() {
        val balance = synchronized(backend.state()) { lucia.account("ARS").balance }

        // An amount equal to the balance is allowed: the next-screen payload carries the same
        // amount and the note.
        val next = continueWith(balance).showNextScreen!!.peekContent()
        assertEquals(balance, next.amount)
        assertEquals("Expensas de marzo", next.message)
        assertEquals("martin.perez.pesos", next.contactAccount!!.getAlias())

        // One unit over the balance must stop with the balance error instead of moving on.
        assertNotNull(continueWith(balance + 1).showHasBalanceToTransferError)
    }
}
