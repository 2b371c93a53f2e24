package com.zalrilio.android.user.domain.usecase.user.internal

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.usecase.user.SaveAvatarCacheUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetUserUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    /**
     * Supplies the request handler and context wired to this backend.
     */
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val getUser = GetUserUseCaseInternal(
        UserMapper(PersonMapper()),
        UserRepository(UserApi(graph.requestHandler), UserCache()),
        SaveAvatarCacheUseCase(SimpleStorageRepository(graph.context)),
    )
    /**
     * The demo user's record in the backend state, used both to open a session and to edit the
     * name.
     */
    private val lucia = state.userByEmail(BankState.DEMO_EMAIL)

    @After
    fun tearDown() {
        backend.stop()
        SessionManager.refreshToken = null
        UserCache.currentUser = null
    }

    @Test
    fun loggedInUserIsReadFromTheBank() = runBlocking {
        // The session token from the backend becomes the refresh token that the request handler
        // sends.
        SessionManager.refreshToken = state.openSession(lucia)
        // The cast throws if the use case returned an error, which fails the test.
        val user = (getUser(true) as Result.Success<UserModel>).data
        assertEquals(lucia.id, user.id)
        assertEquals("Lucía", user.person.name.firstName)
        assertEquals(BankState.DEMO_DNI, user.person.identification.dni)
        assertEquals(BankState.DEMO_EMAIL, user.person.emailAddress)
    }

    @Test
    fun cachedUserIsServedUntilForced() = runBlocking {
        SessionManager.refreshToken = state.openSession(lucia)
        // A forced read fills the cache with "Lucía".
        getUser(true)
        synchronized(state) { lucia.firstName = "Lu" }
        // Unforced, the cached name is returned even though the bank now holds "Lu". Forcing the
        // read returns the new name.
        assertEquals("Lucía", (getUser(false) as Result.Success<UserModel>).data.person.name.firstName)
        assertEquals("Lu", (getUser(true) as Result.Success<UserModel>).data.person.name.firstName)
    }

    @Test
    fun withoutSessionTheTokenHasExpired() = runBlocking {
        // No refresh token was set, so the bank answers TokenExpired.
        val result = getUser(true)
        assertEquals(ServerErrorCode.TokenExpired.value, (result as Result.Error).errors.first().code)
    }
}
