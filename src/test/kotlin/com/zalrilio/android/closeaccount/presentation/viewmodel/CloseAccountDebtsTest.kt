package com.zalrilio.android.closeaccount.presentation.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.closeaccount.data.api.CloseAccountApi
import com.zalrilio.android.closeaccount.data.repository.CloseAccountRepository
import com.zalrilio.android.closeaccount.domain.usecase.GetClientDebtsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserIdUseCaseInternal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloseAccountDebtsTest {

    /**
     * Each test instance starts its own backend, which stop() shuts down.
     */
    private val backend = BankBackend.start(0)
    private val rh = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val viewModel = CloseAccountWithDebtsViewModel(
        GetClientDebtsUseCase(CloseAccountRepository(CloseAccountApi(rh))),
        GetUserIdUseCaseInternal(UserRepository(UserApi(rh), UserCache())),
        CoroutinesDispatcherProvider(),
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    @Test
    fun anOverdrawnAccountIsListedAsADebtTheBankCanSettle() {
        val lucia = StandInRequestHandler.logIn(backend)
        // Books a 300,00 charge into the USD account under the state's lock. From the demo user's
        // 250,00 dollars (see CloseAccountTest), that leaves 250,00 − 300,00 = −50,00, the debt
        // expected below.
        synchronized(backend.state()) { backend.state().book(lucia.account("USD"), "OtherTransaction", "Comisión", -300_00L, null) }

        val job = viewModel.getDebts()
        // Idles the main looper in a loop, since the view model posts its work and results there,
        // until the job completes. One more idle then runs whatever was posted on completion.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = viewModel.getUiState().value!!
        assertEquals(listOf(-50_00L to "USD"), shown.showSuccess!!.peekContent().map { it.amount to it.currency.code })
        // The debt is expected to be one the bank can settle on its own.
        assertEquals(true, shown.canCancelDebtAutomatically)
    }
}
