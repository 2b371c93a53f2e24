/*
 * Checks that LogoutUseCase ends a session on both sides: in the app SessionManager.refreshToken
 * becomes null, and on the bank the token no longer maps to a user. The use case is built from a
 * SecuritySender with an empty tracker list and a LoginApi over the graph's request handler.
 */
package com.zalrilio.android.login.logout.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.login.logout.service.LoginApi
import com.zalrilio.android.security.tracking.SecuritySender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)

    // Crashlytics has no component under Robolectric, so the sender gets no tracker.
    private val logout = LogoutUseCase(SecuritySender(graph.context, emptyList()), LoginApi(graph.requestHandler))

    @After
    fun tearDown() = backend.stop()

    @Test
    fun logoutEndsTheSessionOnBothSides() = runBlocking {
        val token = state.openSession(state.userByEmail(BankState.DEMO_EMAIL))
        // Set as a logged-in app would hold it, so the null checked afterwards shows that the use
        // case cleared it.
        SessionManager.refreshToken = token
        assertTrue(logout.logout(token) is Result.Success)
        assertNull(SessionManager.refreshToken)
        // The bank returns no user for a token whose session it has dropped; the lookup is read
        // under the state's lock.
        assertNull(synchronized(state) { state.userForRequest(token, null) })
    }
}
