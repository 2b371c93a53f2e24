/*
 * Drives the ATM recovery end to end against a local BankBackend, with no activities involved. The
 * keychain repositories, the selfie module's service and the ATM view model are wired by hand onto
 * one BackendGraph, so they share one keychain and one backend. Every ui model the view model
 * emits is recorded, and await polls that record while idling the main looper. The test must run
 * in order: the recover mail is sent first, because its link feeds initFromDeeplink; then the
 * options are fetched; then a wrong code and the real ATM code are confirmed; finally the new PIN
 * is redeemed and checked in the backend's state.
 */
package com.zalrilio.android.recover_atm.ui.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository
import com.zalrilio.android.recover_atm.data.repository.RecoverAtmRepository
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository
import com.zalrilio.android.recover_atm.data.api.RecoverAtmApi
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository
import com.zalrilio.android.recover_atm.di.RecoverDataModule
import com.zalrilio.android.recover_atm.tracking.RecoverAnalyticsSender
import com.zalrilio.android.recover_selfie.data.repository.RecoverSendEmailRepository
import com.zalrilio.android.recover_selfie.data.repository.RecoverServiceRepository
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

/**
 * The plain Application keeps the app's own Application from starting, so only the objects built
 * below take part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverAtmViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, and tearDown
     * stops it.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    /**
     * All four keychain repositories share this keychain. What recoverEmail and recoverDni save is
     * therefore visible to any other object built on them, including the send-mail repository in
     * the test.
     */
    private val keyChain = TestKeyChains(graph.context).keyChain
    private val recoverEmail = RecoverEmailKeyChainRepository(keyChain)
    private val recoverDni = RecoverDniKeyChainRepository(keyChain)
    private val recoverId = RecoverIdKeyChainRepository(keyChain)
    private val deviceToken = RecoverDeviceTokenChainRepository(keyChain, GetDeviceUniqueIdUseCaseImpl(graph.context))
    /**
     * The view model gets this same instance, and the test later reads its recoverId (with !!) to
     * redeem the recover, so that id must be set by the time the ATM code is accepted.
     */
    private val local = LocalRecoverRepository()
    private val service = RecoverServiceRepository(RecoverSelfieDataModule().createApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser)
    private val viewModel = RecoverAtmViewModel(
        RecoverAtmRepository(RecoverAtmApi(graph.resolver, graph.parser, RecoverDataModule().createApiCalls(graph.okHttpClient, graph.uriHelper))),
        RecoverAnalyticsSender(graph.context, emptyList()),
        RecoverFlagsRepository(CoroutinesDispatcherProvider(), graph.context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE)),
        local, recoverId, deviceToken, recoverDni, recoverEmail, CoroutinesDispatcherProvider(),
    )
    /**
     * The list is filled from the moment the view model exists, so no emission is missed. The
     * observer is never removed, and await clears the list.
     */
    private val states = mutableListOf<RecoverAtmViewModel.RecoverAtmUiModel>().also { list -> viewModel.uiState.observeForever { list.add(it) } }

    @After
    fun tearDown() = backend.stop()

    /**
     * The loop polls for up to 10 seconds. Idling the main looper on each pass lets posted
     * LiveData values and main-thread work run. The first recorded state for which pick gives
     * non-null wins. The whole list is then cleared, including any states recorded after the
     * match, so the next await only sees newer emissions. If nothing matches, the AssertionError
     * lists what was seen.
     */
    private fun <T> await(pick: (RecoverAtmViewModel.RecoverAtmUiModel) -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            states.firstNotNullOfOrNull(pick)?.let { states.clear(); return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such state in $states")
    }

    /**
     * Posts an empty form to the backend's atm-code endpoint for the demo e-mail. It returns the
     * first run of eight digits in the body, and the !! fails the test if there is none.
     */
    private fun atmHandsOutCode(): String = graph.okHttpClient.newCall(
        Request.Builder().url("${backend.url()}_standin/atm-code?email=${BankState.DEMO_EMAIL}").post(FormBody.Builder().build()).build(),
    ).execute().use { Regex("\\d{8}").find(it.body!!.string())!!.value }

    @Test
    fun customerRecoversAccessWithTheAtmCodeAndSetsANewPin() = runBlocking {
        // Both values are saved before the send-mail repository, which is built on these same
        // repositories, starts the recover.
        recoverEmail.saveEmail(BankState.DEMO_EMAIL)
        recoverDni.saveDni(BankState.DEMO_DNI)
        RecoverSendEmailRepository(service, recoverDni, recoverEmail).startRecover()
        // The mail's link is read under the state's monitor, and only the URI's path goes to the
        // view model.
        viewModel.initFromDeeplink(Uri.parse(synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL).link() }).path!!)
        assertEquals(false, await { it.showRecoverStarted })
        viewModel.fetchRecoverOptions()
        // The await returns the options object, and the test needs the ATM among them.
        assertTrue(await { it.showRecoverOptions }.atm)

        val code = atmHandsOutCode()
        // This code always differs from the real one. If the ATM gave 12345678, 00000000 is sent;
        // only when the ATM gave 00000000 is 11111111 sent.
        viewModel.onRecoverTokenConfirmButtonClick(if (code == "00000000") "11111111" else "00000000")
        assertEquals("El código no es correcto.", await { it.showLabelError.peekContent() })
        viewModel.onRecoverTokenConfirmButtonClick(code)
        // The real code must give a validation status that is not an error.
        assertFalse(await { it.showRecoverTokenValidationStatus.peekContent() }.isError)

        // Redeeming with this device's token and the recover id the flow left in local must
        // succeed, and the backend must then hold 135790 as the user's PIN.
        assertTrue(service.redeemRecover(deviceToken.getDeviceToken(), local.recoverId!!, "135790") is Result.Success)
        assertEquals("135790", synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).pin })
    }
}
