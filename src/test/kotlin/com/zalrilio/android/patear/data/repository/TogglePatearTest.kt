package com.zalrilio.android.patear.data.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.patear.data.service.PatearApi
import com.zalrilio.android.patear.data.service.PatearRequestHandler
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.home.PatearHomeData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TogglePatearTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = PatearRepository(
        CoroutinesDispatcherProvider(), SimpleStorageRepository(context),
        PatearApi(PatearRequestHandler(StandInRequestHandler.build(context, backend))),
    )

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun patearCanBeSwitchedOnlyOnceTheCreditLineIsOpenAndTheHomeStateFollows() = runBlocking {
        repository.setHomeData(PatearHomeData(null, PatearState.AVAILABLE, null, 0, "", 0))

        val early = repository.toggleActivation(true)
        assertEquals("Todavía no activaste Patear.", (early as Result.Error).errors.first().message)
        assertEquals(PatearState.AVAILABLE, repository.state)

        assertEquals(true, (repository.fetchPayment(10) as Result.Success).data)
        assertEquals(false, (repository.toggleActivation(false) as Result.Success).data)
        assertEquals(PatearState.SUBSCRIBED_DISABLED, repository.state)
        repository.toggleActivation(true)
        assertEquals(PatearState.SUBSCRIBED_ENABLED, repository.state)
    }
}
