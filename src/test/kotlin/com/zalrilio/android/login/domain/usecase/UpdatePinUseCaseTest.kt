/*
 * Drives UpdatePinUseCase through UpdatePinRepository and the graph's request handler against a
 * local bank, checking both the result and the PIN the bank keeps. The request's session comes
 * from the global SessionManager.refreshToken, so each test first opens a session on the bank and
 * stores its token there. tearDown stops the backend and clears the token so it does not carry
 * into later tests.
 */
package com.zalrilio.android.login.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.login.data.repository.UpdatePinRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdatePinUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val updatePin = UpdatePinUseCase(UpdatePinRepository(graph.requestHandler))
    /**
     * The bank's own user record; its pin field shows the server-side result of each call.
     */
    private val lucia = state.userByEmail(BankState.DEMO_EMAIL)

    @After
    fun tearDown() {
        backend.stop()
        // SessionManager outlives the test instance, so its token must be reset here.
        SessionManager.refreshToken = null
    }

    @Test
    fun loggedInUserChangesPin() = runBlocking {
        SessionManager.refreshToken = state.openSession(lucia)
        assertTrue(updatePin.updatePin(BankState.DEMO_PIN, "369258") is Result.Success)
        // Read under the state's lock because the backend serves requests on its own thread.
        assertEquals("369258", synchronized(state) { lucia.pin })
    }

    @Test
    fun wrongCurrentPinKeepsTheOldOne() = runBlocking {
        SessionManager.refreshToken = state.openSession(lucia)
        val result = updatePin.updatePin("000000", "369258")
        // The bank refuses a wrong current PIN with the InvalidPIN code, and the next line shows
        // the stored PIN kept its old value.
        assertEquals(ServerErrorCode.InvalidPIN.value, (result as Result.Error).errors.first().code)
        assertEquals(BankState.DEMO_PIN, synchronized(state) { lucia.pin })
    }
}
